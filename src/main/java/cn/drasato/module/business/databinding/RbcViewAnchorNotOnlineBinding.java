/*
 * Binds the rbc_view_anchor_not_online layout to a text view, an image view and a Space, and
 * exposes the LinearLayoutCompat root under two names. inflate loads the layout through
 * XMLParseInstrumentation, optionally adds it to a parent, and passes the root to bind. bind finds
 * the children by id in a fixed order and throws on the first one missing. Apart from the root,
 * the holder keeps the references bind finds.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewAnchorNotOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView imageIv;

  /**
   * The same object as the one getRoot returns: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayoutCompat rootNotOnline;

  @NonNull
  public final Space topSpace;

  private RbcViewAnchorNotOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatImageView imageIv,
      @NonNull LinearLayoutCompat rootNotOnline, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.rootNotOnline = rootNotOnline;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewAnchorNotOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back a detached root that the caller must place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewAnchorNotOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // XMLParseInstrumentation is always asked not to attach; addView below does it and fails with
    // NullPointerException if parent is null while attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_anchor_not_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewAnchorNotOnlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is content_tv, image_iv, top_space. For example, a layout lacking only
    // top_space exits here with id equal to R.id.top_space.
    missingId: {
      id = R.id.content_tv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      AppCompatImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // This cast runs before the top_space lookup. If the root is not a LinearLayoutCompat,
      // ClassCastException is thrown here, and a missing top_space is never reported.
      LinearLayoutCompat rootNotOnline = (LinearLayoutCompat) rootView;

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // rootNotOnline and the first argument are the same cast root.
      return new RbcViewAnchorNotOnlineBinding((LinearLayoutCompat) rootView, contentTv, imageIv,
          rootNotOnline, topSpace);
    }
    // Turns the failed id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
