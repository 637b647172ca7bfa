/*
 * Inflates the video-list layout itself instead of binding an existing view. It then checks five
 * children by ID before building a binding that keeps the root, the top video wrapper and the
 * video grid. Both getRoot and getRootLayout return the same LinearLayout. Inflation uses no
 * parent, so the caller must add the returned root to a container itself.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxVideoViewWrapper;
import com.briralin.xdf.R;

public final class CourseMenuViewVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout videoGrid;

  @NonNull
  public final RoomBoxVideoViewWrapper rbFlTop;

  /**
   * The parameters follow lookup order, and rbGlVideo is stored as videoGrid; the field names do
   * not match the layout IDs.
   */
  public CourseMenuViewVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RoomBoxVideoViewWrapper rbFlTop, @NonNull FrameLayout rbFlVideo,
      @NonNull GridLayout rbGlVideo, @NonNull AppCompatImageView rbIvEmpty,
      @NonNull ScrollView rbSvVideo) {
    this.rootView = rootView;
    this.rbFlTop = rbFlTop;
    this.videoGrid = rbGlVideo;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use LinearLayout
   * methods without a cast.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's own layout_ attributes from XML have no parent
   * to resolve against. The container that later adds the view supplies the layout parameters.
   */
  @NonNull
  public static CourseMenuViewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    View root;
    // inflation goes through the Bonree agent's instrumented inflater
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_menu_view_video_list, null, false);
    }else {
      root = com.bonree.sdk.agent.engine.external.XMLParseInstrumentation.inflate(inflater, R.layout.course_menu_view_video_list, null, false);
    }
    int id;
    // The lookups run in the order rb_fl_top, rb_fl_video, rb_gl_video, rb_iv_empty, rb_sv_video,
    // and only the first missing one is reported. All five must exist even though fewer are kept
    // as fields.
    missingId: {
      id = R.id.rb_fl_top;
      RoomBoxVideoViewWrapper rbFlTop = root.findViewById(id);
      if (rbFlTop == null) {
        break missingId;
      }

      id = R.id.rb_fl_video;
      FrameLayout rbFlVideo = root.findViewById(id);
      if (rbFlVideo == null) {
        break missingId;
      }

      id = R.id.rb_gl_video;
      GridLayout rbGlVideo = root.findViewById(id);
      if (rbGlVideo == null) {
        break missingId;
      }

      id = R.id.rb_iv_empty;
      AppCompatImageView rbIvEmpty = root.findViewById(id);
      if (rbIvEmpty == null) {
        break missingId;
      }

      id = R.id.rb_sv_video;
      ScrollView rbSvVideo = root.findViewById(id);
      if (rbSvVideo == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // after every lookup has already passed.
      return new CourseMenuViewVideoListBinding((LinearLayout) root, rbFlTop, rbFlVideo,
          rbGlVideo, rbIvEmpty, rbSvVideo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
