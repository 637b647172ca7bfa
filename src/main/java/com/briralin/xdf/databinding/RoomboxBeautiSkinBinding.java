package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The beauty panel page: a is the root frame, b the item list (rb_cy_skin).
 * Its fragment looks the views up and builds it through the constructor.
 */
public final class RoomboxBeautiSkinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final RecyclerView b;

  public RoomboxBeautiSkinBinding(@NonNull FrameLayout a, @NonNull RecyclerView b) {
    this.a = a;
    this.b = b;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a;
  }
}
