package com.briralin.xdf.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields and getRoot returns null, so its root must never be attached.
 */
public final class CourseMenuViewVideoBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
