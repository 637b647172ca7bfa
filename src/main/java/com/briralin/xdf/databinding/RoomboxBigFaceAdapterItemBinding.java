/*
 * bind wraps a caller-supplied View without reading any IDs, so it accepts any root. The private
 * constructor makes bind the only way in, and getRoot returns that same instance.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields; getRoot returns the bound root.
 */
public final class RoomboxBigFaceAdapterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RoomboxBigFaceAdapterItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }


  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxBigFaceAdapterItemBinding bind(@NonNull View rootView) {
    return new RoomboxBigFaceAdapterItemBinding(rootView);
  }
}
