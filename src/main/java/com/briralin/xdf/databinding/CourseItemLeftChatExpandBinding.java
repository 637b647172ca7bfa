/*
 * Wraps a layout that has no looked-up children: bind stores the given view as-is and getRoot
 * returns it, so no ID search runs and no missing-view exception can occur.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields; getRoot returns the bound root.
 */
public final class CourseItemLeftChatExpandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CourseItemLeftChatExpandBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLeftChatExpandBinding bind(@NonNull View rootView) {
    return new CourseItemLeftChatExpandBinding(rootView);
  }
}
