/*
 * Binds the xdf_item_share layout to typed public fields: a LinearLayout root with an image view
 * and a text view. The one-argument inflate delegates with no parent. The three-argument inflate
 * adds the root to the parent on request. Both hand the root to bind, which looks up the two
 * children in order and fails with the id of the first one that is absent.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 分享item
 */
public final class XdfItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView xdfIvIcon;

  @NonNull
  public final AppCompatTextView xdfTvContent;

  private XdfItemShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView xdfIvIcon, @NonNull AppCompatTextView xdfTvContent) {
    this.rootView = rootView;
    this.xdfIvIcon = xdfIvIcon;
    this.xdfTvContent = xdfTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so any attaching happens only through the addView call below,
    // which needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdf_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfItemShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the missing child. If
      // xdf_iv_icon is found but xdf_tv_content is not, the message names xdf_tv_content.
      id = R.id.xdf_iv_icon;
      AppCompatImageView xdfIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (xdfIvIcon == null) {
        break missingId;
      }

      id = R.id.xdf_tv_content;
      AppCompatTextView xdfTvContent = ViewBindings.findChildViewById(rootView, id);
      if (xdfTvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new XdfItemShareBinding((LinearLayout) rootView, xdfIvIcon, xdfTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
