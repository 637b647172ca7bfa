/*
 * Wraps an existing list-item view without looking up any children, so bind never fails on a
 * missing id and accepts any View.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CourseViewTorvimexListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind is the only way to construct it.
   */
  private CourseViewTorvimexListItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewTorvimexListItemBinding bind(@NonNull View rootView) {
    return new CourseViewTorvimexListItemBinding(rootView);
  }
}
