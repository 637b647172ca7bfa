/*
 * Binds the view_item_quick_link layout, a ConstraintLayout root with an icon image, a mark image
 * and a name text, to public final fields. Either inflate overload ends in bind. bind finds the
 * three children by id in order and throws on the first one that is absent, so a returned binding
 * never holds a null child.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewItemQuickLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView markIv;

  @NonNull
  public final TextView nameTv;

  private ViewItemQuickLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatImageView markIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.markIv = markIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; attach it through getRoot() or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_item_quick_link, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_item_quick_link, parent, false);
    }
    // Attachment is applied after inflation with addView, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemQuickLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.mark_iv;
      AppCompatImageView markIv = ViewBindings.findChildViewById(rootView, id);
      if (markIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // Declared as plain TextView rather than AppCompatTextView, so the view under name_tv only
      // needs to be a TextView.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ViewItemQuickLinkBinding((ConstraintLayout) rootView, iconIv, markIv, nameTv);
    }
    // id names the first of icon_iv, mark_iv and name_tv whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
