package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its constructor, from views the caller has already found. It exposes the root
 * and the empty-state text.
 */
public final class CoursePageTorvimexEmptyPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  public CoursePageTorvimexEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyImage, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.emptyText = textEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
