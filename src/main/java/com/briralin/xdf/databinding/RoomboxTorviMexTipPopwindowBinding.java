/*
 * Wraps a given view without checking its type or looking up children; the constructor is private,
 * so bind is the only way to create one, and getRoot returns that same view.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RoomboxTorviMexTipPopwindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RoomboxTorviMexTipPopwindowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxTorviMexTipPopwindowBinding bind(@NonNull View rootView) {
    return new RoomboxTorviMexTipPopwindowBinding(rootView);
  }
}
