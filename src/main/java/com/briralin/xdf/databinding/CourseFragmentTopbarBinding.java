/*
 * Exposes the course top bar layout: a ConstraintLayout root holding two frame containers, ten
 * image views, a progress bar and three text views. bind checks sixteen child ids in a fixed order
 * inside an inflated root. The first absent one ends the lookup, and its resource name goes into a
 * NullPointerException. When all are found, bind passes them in the same order to the constructor,
 * which assigns the public fields.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseFragmentTopbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout courseFlIntelli;

  /**
   * Holds the view found under course_iv_back, passed in as backButton.
   */
  @NonNull
  public final AppCompatImageView courseExit;

  /**
   * Holds the view found under course_iv_course_info, passed in as courseInfoButton.
   */
  @NonNull
  public final AppCompatImageView courseDetail;

  @NonNull
  public final AppCompatImageView courseFix;

  /**
   * Same object as courseIvIntelliWarning; both come from the intelliWarningIcon parameter.
   */
  @NonNull
  public final AppCompatImageView intelliWarningIcon;

  @NonNull
  public final AppCompatImageView courseMore;

  /**
   * Holds the view found under course_iv_rtc_type, not a signal id; courseIvSignal holds
   * course_iv_signal.
   */
  @NonNull
  public final AppCompatImageView courseIvSignalSource;

  @NonNull
  public final AppCompatImageView courseIvSignal;

  @NonNull
  public final ProgressBar coursePgTime;

  @NonNull
  public final AppCompatTextView courseTvBitrate;

  @NonNull
  public final AppCompatTextView courseTvTime;

  /**
   * Holds the frame container found under course_fl_signal.
   */
  @NonNull
  public final FrameLayout signalLayout;

  @NonNull

  public final AppCompatImageView intelliButton;


  @NonNull


  public final AppCompatImageView courseIvIntelliWarning;



  /**
   * Ten of the parameters are AppCompatImageView, so arguments given in the wrong order still
   * compile and put the wrong views in the fields; keep the order matched to bind.
   */
  public CourseFragmentTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout intelliLayout, @NonNull FrameLayout signalLayout,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView courseInfoButton,
      @NonNull AppCompatImageView fixButton, @NonNull AppCompatImageView intelliButton,
      @NonNull AppCompatImageView intelliWarningIcon, @NonNull AppCompatImageView moreButton,
      @NonNull AppCompatImageView rtcTypeIcon, @NonNull AppCompatImageView signalIcon,
      @NonNull AppCompatImageView teachModeIcon, @NonNull AppCompatImageView timeIcon,
      @NonNull ProgressBar timeProgress, @NonNull AppCompatTextView bitrateText,
      @NonNull AppCompatTextView teachModeText, @NonNull AppCompatTextView timeText) {
    // Each final field is assigned exactly once here, in no particular order relative to the
    // declarations.
    this.rootView = rootView;
    this.courseIvIntelliWarning = intelliWarningIcon;
    this.intelliButton = intelliButton;
    this.signalLayout = signalLayout;
    this.courseFlIntelli = intelliLayout;
    this.courseExit = backButton;
    this.courseDetail = courseInfoButton;
    this.courseFix = fixButton;
    this.intelliWarningIcon = intelliWarningIcon;
    this.courseMore = moreButton;
    this.courseIvSignalSource = rtcTypeIcon;
    this.courseIvSignal = signalIcon;
    this.coursePgTime = timeProgress;
    this.courseTvBitrate = bitrateText;
    this.courseTvTime = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentTopbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Worked example: if course_iv_fix and course_tv_time are both absent, the lookup stops at
    // course_iv_fix, the fifth id, and the later ids are never searched.
    missingId: {
      id = R.id.course_fl_intelli;
      FrameLayout intelliLayout = (FrameLayout) rootView.findViewById(id);
      if (intelliLayout == null) {
        break missingId;
      }

      id = R.id.course_fl_signal;
      FrameLayout signalLayout = (FrameLayout) rootView.findViewById(id);
      if (signalLayout == null) {
        break missingId;
      }

      id = R.id.course_iv_back;
      AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.course_iv_course_info;
      AppCompatImageView courseInfoButton = (AppCompatImageView) rootView.findViewById(id);
      if (courseInfoButton == null) {
        break missingId;
      }

      id = R.id.course_iv_fix;
      AppCompatImageView fixButton = (AppCompatImageView) rootView.findViewById(id);
      if (fixButton == null) {
        break missingId;
      }

      id = R.id.course_iv_intelli;
      AppCompatImageView intelliButton = (AppCompatImageView) rootView.findViewById(id);
      if (intelliButton == null) {
        break missingId;
      }

      id = R.id.course_iv_intelli_warning;
      AppCompatImageView intelliWarningIcon = (AppCompatImageView) rootView.findViewById(id);
      if (intelliWarningIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_more;
      AppCompatImageView moreButton = (AppCompatImageView) rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      // The rtc type icon is looked up before the signal icon; both are image views and end up in
      // courseIvSignalSource and courseIvSignal respectively.
      id = R.id.course_iv_rtc_type;
      AppCompatImageView rtcTypeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (rtcTypeIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_signal;
      AppCompatImageView signalIcon = (AppCompatImageView) rootView.findViewById(id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_teach_mode;
      AppCompatImageView teachModeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (teachModeIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_time;
      AppCompatImageView timeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.course_pg_time;
      // ProgressBar is a different class from the image views; a view of another class under
      // course_pg_time throws ClassCastException at this cast.
      ProgressBar timeProgress = (ProgressBar) rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.course_tv_bitrate;
      AppCompatTextView bitrateText = (AppCompatTextView) rootView.findViewById(id);
      if (bitrateText == null) {
        break missingId;
      }

      id = R.id.course_tv_teach_mode;
      AppCompatTextView teachModeText = (AppCompatTextView) rootView.findViewById(id);
      if (teachModeText == null) {
        break missingId;
      }

      id = R.id.course_tv_time;
      AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast last, after all sixteen lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CourseFragmentTopbarBinding((ConstraintLayout) rootView, intelliLayout,
          signalLayout, backButton, courseInfoButton, fixButton, intelliButton,
          intelliWarningIcon, moreButton, rtcTypeIcon, signalIcon, teachModeIcon, timeIcon,
          timeProgress, bitrateText, teachModeText, timeText);
    }
    // For the case above, this yields the package-qualified name ending in id/course_iv_fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
