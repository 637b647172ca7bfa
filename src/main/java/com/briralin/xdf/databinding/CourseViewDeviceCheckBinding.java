/*
 * Wraps an already inflated view without looking up any children, so bind cannot fail on a missing
 * id and accepts a root of any View type.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; getRoot returns the bound root.
 */
public final class CourseViewDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind.
   */
  private CourseViewDeviceCheckBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewDeviceCheckBinding bind(@NonNull View rootView) {
    return new CourseViewDeviceCheckBinding(rootView);
  }
}
