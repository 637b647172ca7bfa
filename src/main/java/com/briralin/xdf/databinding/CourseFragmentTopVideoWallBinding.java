package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the top video wall: a Space spacer and the wall layout inside a RelativeLayout root.
 */
public final class CourseFragmentTopVideoWallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final RelativeLayout videoWall;

  /**
   * Views are stored as given; nothing checks them for null.
   */
  public CourseFragmentTopVideoWallBinding(@NonNull RelativeLayout rootView, @NonNull Space spacer,
      @NonNull RelativeLayout videoWall) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.videoWall = videoWall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
