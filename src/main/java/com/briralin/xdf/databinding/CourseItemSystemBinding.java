/*
 * Wraps a FrameLayout root and its single AppCompatTextView, found by the rb_sys_msg ID in bind.
 * Either both views are returned in a new instance or bind throws NullPointerException naming the
 * missing resource.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class CourseItemSystemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rbSysMsg;

  public CourseItemSystemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView rbSysMsg) {
    this.rootView = rootView;
    this.rbSysMsg = rbSysMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_sys_msg;
      AppCompatTextView rbSysMsg = rootView.findViewById(id);
      if (rbSysMsg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so passing any non-FrameLayout view throws
      // ClassCastException here.
      return new CourseItemSystemBinding((FrameLayout) rootView, rbSysMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
