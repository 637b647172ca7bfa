/*
 * bind is the sole entry point. It wraps the given root without looking up children or checking
 * its type, so it succeeds for any View, and getRoot returns that same object.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields; getRoot returns the bound root.
 */
public final class RbViewCommentBubbleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RbViewCommentBubbleItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }


  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RbViewCommentBubbleItemBinding bind(@NonNull View rootView) {
    return new RbViewCommentBubbleItemBinding(rootView);
  }
}
