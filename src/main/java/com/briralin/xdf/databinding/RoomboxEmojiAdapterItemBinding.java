/*
 * bind is the only factory, since the constructor is private. No lookups or casts run, so binding
 * succeeds for any root, and getRoot returns it unchanged.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields; getRoot returns the bound root.
 */
public final class RoomboxEmojiAdapterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RoomboxEmojiAdapterItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }


  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxEmojiAdapterItemBinding bind(@NonNull View rootView) {
    return new RoomboxEmojiAdapterItemBinding(rootView);
  }
}
