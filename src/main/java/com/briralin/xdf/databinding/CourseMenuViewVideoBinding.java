/*
 * Wraps a layout with no looked-up children: bind stores the given view and getRoot hands it back
 * unchanged, so creating the binding performs no lookups and cannot fail.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields; getRoot returns the bound root.
 */
public final class CourseMenuViewVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CourseMenuViewVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMenuViewVideoBinding bind(@NonNull View rootView) {
    return new CourseMenuViewVideoBinding(rootView);
  }
}
