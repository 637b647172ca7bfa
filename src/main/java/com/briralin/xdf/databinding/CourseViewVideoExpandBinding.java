/*
 * Inflates course_view_video_expand and binds its ConstraintLayout root with nine views found by
 * ID. They are the same eight IDs the course_view_video binding resolves, plus an fl_func
 * FrameLayout. inflate takes layout params from the parent, attaches to it when asked, and passes
 * the root to bind. bind checks each ID in order and builds the binding only if all nine exist.
 * Otherwise it throws NullPointerException naming the first one missing.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.ui.skin.RoomBoxSkinVideoView;
import com.briralin.xdf.R;

public final class CourseViewVideoExpandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseRbIvBadge;

  @NonNull
  public final AppCompatImageView courseRbIvBrush;

  @NonNull
  public final AppCompatImageView courseRbIvPlaceholder;

  @NonNull
  public final RoomBoxSkinVideoView courseRbRs;

  @NonNull
  public final CardView courseVideoContent;

  @NonNull
  public final ConstraintLayout courseVideoContentCrop;

  @NonNull
  public final FrameLayout courseRbFlVideo;

  @NonNull
  public final FrameLayout flFunc;

  @NonNull
  public final FrameLayout rbFlWall;

  /**
   * Arguments arrive in bind's lookup order, which is alphabetical by ID, not field order. That
   * places flFunc between courseVideoContentCrop and rbFlWall.
   */
  public CourseViewVideoExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout courseRbFlVideo,
      @NonNull AppCompatImageView courseRbIvBadge, @NonNull AppCompatImageView courseRbIvBrush,
      @NonNull AppCompatImageView courseRbIvPlaceholder, @NonNull RoomBoxSkinVideoView courseRbRs,
      @NonNull CardView courseVideoContent, @NonNull ConstraintLayout courseVideoContentCrop,
      @NonNull FrameLayout flFunc,
      @NonNull FrameLayout rbFlWall) {
    this.rootView = rootView;
    this.courseRbIvBadge = courseRbIvBadge;
    this.courseRbIvBrush = courseRbIvBrush;
    this.courseRbIvPlaceholder = courseRbIvPlaceholder;
    this.courseRbRs = courseRbRs;
    this.courseVideoContent = courseVideoContent;
    this.courseVideoContentCrop = courseVideoContentCrop;
    this.courseRbFlVideo = courseRbFlVideo;
    this.flFunc = flFunc;
    this.rbFlWall = rbFlWall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent only supplies layout params. With true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static CourseViewVideoExpandBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.course_view_video_expand, parent, false) : inflater.inflate(R.layout.course_view_video_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static CourseViewVideoExpandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id holds the current lookup's ID, so a break reports exactly that view.
    missingId: {
      id = R.id.course_rb_fl_video;
      FrameLayout courseRbFlVideo = rootView.findViewById(id);
      if (courseRbFlVideo == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_badge;
      AppCompatImageView courseRbIvBadge = rootView.findViewById(id);
      if (courseRbIvBadge == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_brush;
      AppCompatImageView courseRbIvBrush = rootView.findViewById(id);
      if (courseRbIvBrush == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_placeholder;
      AppCompatImageView courseRbIvPlaceholder = rootView.findViewById(id);
      if (courseRbIvPlaceholder == null) {
        break missingId;
      }

      id = R.id.course_rb_rs;
      RoomBoxSkinVideoView courseRbRs = rootView.findViewById(id);
      if (courseRbRs == null) {
        break missingId;
      }

      id = R.id.course_video_content;
      CardView courseVideoContent = rootView.findViewById(id);
      if (courseVideoContent == null) {
        break missingId;
      }

      id = R.id.course_video_content_crop;
      ConstraintLayout courseVideoContentCrop = rootView.findViewById(id);
      if (courseVideoContentCrop == null) {
        break missingId;
      }

      // fl_func is the one lookup added beyond the course_view_video set; if it is absent, the
      // message names fl_func.
      id = R.id.fl_func;
      FrameLayout flFunc = rootView.findViewById(id);
      if (flFunc == null) {
        break missingId;
      }

      id = R.id.rb_fl_wall;
      FrameLayout rbFlWall = rootView.findViewById(id);
      if (rbFlWall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CourseViewVideoExpandBinding((ConstraintLayout) rootView, courseRbFlVideo,
          courseRbIvBadge, courseRbIvBrush, courseRbIvPlaceholder, courseRbRs, courseVideoContent,
          courseVideoContentCrop, flFunc, rbFlWall);
    }
    // If only rb_fl_wall is missing, the first eight lookups succeed, id equals R.id.rb_fl_wall,
    // and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
