package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; getRoot returns the bound root.
 */
public final class CourseFragmentUpVideoWallTestFramelayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CourseFragmentUpVideoWallTestFramelayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  // This binding holds no root view.
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentUpVideoWallTestFramelayoutBinding bind(@NonNull View rootView) {
    return new CourseFragmentUpVideoWallTestFramelayoutBinding(rootView);
  }
}
