/*
 * Holds the view_login_bg layout: a RelativeLayout root and one image child found by id. Every
 * inflate call ends in bind. bind either returns a holder whose image is non-null or throws, so
 * code that uses imgTop never needs a null check.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewLoginBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTop;

  private ViewLoginBgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflation call, but attaching is left to the explicit addView below.
    // That addView throws if attachToParent is true while parent is null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_login_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBgBinding bind(@NonNull View rootView) {
    int id;
    // The block exists only as a jump target. Leaving it early skips the constructor and falls
    // through to the exception code.
    missingId: {
      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      return new ViewLoginBgBinding((RelativeLayout) rootView, imgTop);
    }
    // getResourceName gives the name in package:type/entry form, for example a name ending in
    // id/img_top, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
