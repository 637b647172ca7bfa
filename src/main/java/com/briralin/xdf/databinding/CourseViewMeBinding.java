package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxStuAvatar;

/**
 * Has no inflate or bind method, so the caller finds the views and passes them in constructor
 * order.
 */
public final class CourseViewMeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoomBoxStuAvatar avatar;

  public final TextView hintText;

  public final AppCompatImageView iconPrimary;

  public final AppCompatImageView iconSecondary;

  public final FrameLayout frame;

  public final AppCompatTextView nameText;

  public final AppCompatTextView statusText;

  /**
   * Several arguments share a type (ConstraintLayout, AppCompatImageView, AppCompatTextView), so a
   * mistake in their order compiles silently.
   */
  public CourseViewMeBinding(ConstraintLayout rootView, ConstraintLayout container,
      ConstraintLayout contentLayout, FrameLayout frame, AppCompatImageView iconPrimary,
      AppCompatImageView iconSecondary, RoomBoxStuAvatar avatar, AppCompatTextView labelText,
      AppCompatTextView nameText, TextView hintText, AppCompatTextView statusText,
      AppCompatTextView extraText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hintText = hintText;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.frame = frame;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
