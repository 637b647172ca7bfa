/*
 * Inflates the course_view_teacher_func layout and binds its ConstraintLayout root with three
 * image buttons found by ID. inflate parses the layout with no parent through
 * XMLParseInstrumentation and hands the root to bind. bind resolves ib_camera, ib_invert and
 * ib_mic in that order and calls the constructor only if all three exist. Otherwise it throws
 * NullPointerException naming the first absent ID, so inflate returns a binding with every button
 * set or throws.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewTeacherFuncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cameraButton;

  @NonNull
  public final AppCompatImageButton invertButton;

  @NonNull
  public final AppCompatImageButton micButton;

  /**
   * Stores the views unchecked; ibCamera, ibInvert and ibMic become cameraButton, invertButton and
   * micButton.
   */
  public CourseViewTeacherFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibCamera, @NonNull AppCompatImageButton ibInvert,
      @NonNull AppCompatImageButton ibMic) {
    this.rootView = rootView;
    this.cameraButton = ibCamera;
    this.invertButton = ibInvert;
    this.micButton = ibMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root's layout_ attributes become no LayoutParams, and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CourseViewTeacherFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.course_view_teacher_func, null, false) : inflater.inflate(R.layout.course_view_teacher_func, null, false);
    return bind(root);
  }

  @NonNull
  private static CourseViewTeacherFuncBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.ib_camera;
      AppCompatImageButton ibCamera = rootView.findViewById(id);
      if (ibCamera == null) {
        break missingId;
      }

      id = R.id.ib_invert;
      AppCompatImageButton ibInvert = rootView.findViewById(id);
      if (ibInvert == null) {
        break missingId;
      }

      id = R.id.ib_mic;
      AppCompatImageButton ibMic = rootView.findViewById(id);
      if (ibMic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CourseViewTeacherFuncBinding((ConstraintLayout) rootView, ibCamera, ibInvert,
          ibMic);
    }
    // getResourceName turns the int ID into its package:id/name form, so a missing ib_invert shows
    // up by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
