package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.ui.fu.view.RoomboxFuSeekbarView;

/**
 * The beauty panel page: a is the root frame, b the item list (rb_cy_type), c the strength seek bar (rb_fu_seekbar).
 * Its fragment looks the views up and builds it through the constructor.
 */
public final class RoomboxBeautiTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final RecyclerView b;

  /** The seek bar under the list. */
  @NonNull
  public final RoomboxFuSeekbarView c;

  public RoomboxBeautiTypeBinding(@NonNull FrameLayout a, @NonNull RecyclerView b, @NonNull RoomboxFuSeekbarView c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a;
  }
}
