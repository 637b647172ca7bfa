package com.briralin.xdf.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields; getRoot always returns null.
 */
public final class RbCommentBubbleBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
