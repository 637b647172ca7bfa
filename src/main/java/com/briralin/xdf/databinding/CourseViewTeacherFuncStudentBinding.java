/*
 * Inflates course_view_teacher_func_student and binds its ConstraintLayout root with three image
 * buttons. inflate parses the layout without a parent through XMLParseInstrumentation. bind then
 * looks up ib_magic, ib_mic and ib_star in order before building the object. If any lookup fails,
 * bind throws NullPointerException with the resource name of the first missing ID, so inflate
 * never returns a binding with a button left unset.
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

public final class CourseViewTeacherFuncStudentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton magicButton;

  @NonNull
  public final AppCompatImageButton micButton;

  @NonNull
  public final AppCompatImageButton starButton;

  /**
   * Assigns fields directly; ibMagic, ibMic and ibStar become magicButton, micButton and
   * starButton.
   */
  public CourseViewTeacherFuncStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibMagic, @NonNull AppCompatImageButton ibMic,
      @NonNull AppCompatImageButton ibStar) {
    this.rootView = rootView;
    this.magicButton = ibMagic;
    this.micButton = ibMic;
    this.starButton = ibStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so placing getRoot() in a view hierarchy is left to the
   * caller.
   */
  @NonNull
  public static CourseViewTeacherFuncStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.course_view_teacher_func_student, null, false) : inflater.inflate(R.layout.course_view_teacher_func_student, null, false);
    return bind(root);
  }

  @NonNull
  private static CourseViewTeacherFuncStudentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before every findViewById, so the code after the block reports the view
    // that failed. For example, ib_star is named when the first two lookups succeed.
    missingId: {
      id = R.id.ib_magic;
      AppCompatImageButton ibMagic = rootView.findViewById(id);
      if (ibMagic == null) {
        break missingId;
      }

      id = R.id.ib_mic;
      AppCompatImageButton ibMic = rootView.findViewById(id);
      if (ibMic == null) {
        break missingId;
      }

      id = R.id.ib_star;
      AppCompatImageButton ibStar = rootView.findViewById(id);
      if (ibStar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new CourseViewTeacherFuncStudentBinding((ConstraintLayout) rootView, ibMagic, ibMic,
          ibStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
