package com.briralin.xdf.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; getRoot is its only member.
 */
public final class RoomboxTorviMexTipPopwindowBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
