/*
 * Turns a top video wall layout, a RelativeLayout root holding a Space and a RelativeLayout video
 * wall, into typed fields. bind looks up the space first, then course_quari_vo, and throws naming
 * the first absent one. The video wall is exposed under two field names.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CourseFragmentTopVideoWallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Space courseTopVideoSpace;

  @NonNull
  public final RelativeLayout courseQuariVo;

  /**
   * Same object as courseQuariVo; both fields are assigned from the videoWall parameter.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  public CourseFragmentTopVideoWallBinding(@NonNull RelativeLayout rootView, @NonNull Space spacer,
      @NonNull RelativeLayout videoWall) {
    this.rootView = rootView;
    this.videoContainer = videoWall;
    this.courseTopVideoSpace = spacer;
    this.courseQuariVo = videoWall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentTopVideoWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_top_video_space;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.course_quari_vo;
      RelativeLayout videoWall = rootView.findViewById(id);
      if (videoWall == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new CourseFragmentTopVideoWallBinding((RelativeLayout) rootView, spacer, videoWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
