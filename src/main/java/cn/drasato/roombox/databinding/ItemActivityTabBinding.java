/*
 * Holds typed references to the two views of the item_activity_tab layout, an image and a text,
 * under a ConstraintLayout root. inflate produces the root, and bind finds both children by id
 * before the private constructor stores them.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemActivityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemActivityTabIv;

  @NonNull
  public final AppCompatTextView itemActivityTabTv;

  private ItemActivityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemActivityTabIv, @NonNull AppCompatTextView itemActivityTabTv) {
    this.rootView = rootView;
    this.itemActivityTabIv = itemActivityTabIv;
    this.itemActivityTabTv = itemActivityTabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so XMLParseInstrumentation.inflate does the
    // inflating. The view is never attached at this step.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_activity_tab, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_activity_tab, parent, false);
    }
    // Requires a non-null parent when true; root, not the parent, is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTabBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, if the image is found but the text view is
    // not, the exception names item_activity_tab_tv.
    int id;
    missingId: {
      id = R.id.item_activity_tab_iv;
      AppCompatImageView itemActivityTabIv = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityTabIv == null) {
        break missingId;
      }

      id = R.id.item_activity_tab_tv;
      AppCompatTextView itemActivityTabTv = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityTabTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemActivityTabBinding((ConstraintLayout) rootView, itemActivityTabIv,
          itemActivityTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
