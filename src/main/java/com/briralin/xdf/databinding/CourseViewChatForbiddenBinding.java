/*
 * Inflates the message shown when chat is forbidden: a LinearLayout holding one text view. It
 * optionally attaches the root to a parent, then requires the xdfroom_tv_forbidden text view
 * before returning the binding.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseViewChatForbiddenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView xdfroomTvForbidden;

  public CourseViewChatForbiddenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView xdfroomTvForbidden) {
    this.rootView = rootView;
    this.xdfroomTvForbidden = xdfroomTvForbidden;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is used to build the root's layout parameters, while attaching is left to the explicit
   * step below, so root stays the inflated layout itself.
   */
  @NonNull
  public static CourseViewChatForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // inflation goes through the Bonree agent's instrumented inflater
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_view_chat_forbidden, parent, false);
    }else {
      root = com.bonree.sdk.agent.engine.external.XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat_forbidden, parent, false);
    }
    // addView runs only when asked, and it runs before the child lookup. The view is therefore
    // already attached if the lookup then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A single required child: if it is absent, the message names xdfroom_tv_forbidden. A root
    // that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.xdfroom_tv_forbidden;
      AppCompatTextView xdfroomTvForbidden = root.findViewById(id);
      if (xdfroomTvForbidden == null) {
        break missingId;
      }

      return new CourseViewChatForbiddenBinding((LinearLayout) root, xdfroomTvForbidden);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
