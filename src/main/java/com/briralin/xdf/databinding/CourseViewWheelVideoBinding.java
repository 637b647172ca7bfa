/*
 * Inflates course_view_wheel_video and wraps its LinearLayout root with no child lookups. inflate
 * parses against parent and attaches to it when asked. bind then casts the root and stores it
 * twice, as rootView and as courseLlVideo, so both fields refer to one view.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewWheelVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseLlVideo;

  /**
   * rootSelf is stored as courseLlVideo; bind passes the root for both parameters.
   */
  public CourseViewWheelVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSelf) {
    this.rootView = rootView;
    this.courseLlVideo = rootSelf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewWheelVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.course_view_wheel_video, parent, false) : inflater.inflate(R.layout.course_view_wheel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView. A root that is not a
   * LinearLayout throws ClassCastException at the cast.
   */
  @NonNull
  private static CourseViewWheelVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootSelf = (LinearLayout) rootView;

    return new CourseViewWheelVideoBinding((LinearLayout) rootView, rootSelf);
  }
}
