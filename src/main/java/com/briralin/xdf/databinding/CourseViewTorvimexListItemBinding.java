package com.briralin.xdf.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CourseViewTorvimexListItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
