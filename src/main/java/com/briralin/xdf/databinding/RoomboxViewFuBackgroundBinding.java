/*
 * Binds a LinearLayout root that contains a frame, an image and a text view, and keeps each as a
 * public field. bind searches in the order fl_fu_background, iv_fu_background, tv_tip. The first
 * null lookup stops the search and the exception message carries that id's resource name;
 * otherwise the root is cast and every view is stored. The caller supplies a root that is already
 * inflated.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class RoomboxViewFuBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFuBackground;

  @NonNull
  public final AppCompatImageView ivFuBackground;

  @NonNull
  public final AppCompatTextView tvTip;

  public RoomboxViewFuBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFuBackground, @NonNull AppCompatImageView ivFuBackground,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.flFuBackground = flFuBackground;
    this.ivFuBackground = ivFuBackground;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewFuBackgroundBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_fu_background;
      FrameLayout flFuBackground = (FrameLayout) rootView.findViewById(id);
      if (flFuBackground == null) {
        break missingId;
      }

      id = R.id.iv_fu_background;
      AppCompatImageView ivFuBackground = (AppCompatImageView) rootView.findViewById(id);
      if (ivFuBackground == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new RoomboxViewFuBackgroundBinding((LinearLayout) rootView, flFuBackground,
          ivFuBackground, tvTip);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing text view
    // is reported with a name ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
