/*
 * Binds the normal dialog layout: a root ConstraintLayout with two buttons, a plain View, an inner
 * ConstraintLayout and two text views, each looked up by id. bind stops at the first id it cannot
 * find and throws NullPointerException naming that id. Otherwise it returns a binding whose
 * getRoot is the root it was given.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class CourseDialogNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.course_dialog_btn_empty, and looked up first.
   */
  @NonNull
  public final AppCompatButton courseDialogBtnEmpty;

  /**
   * Bound from R.id.course_dialog_btn_full. It has the same class as courseDialogBtnEmpty, so only
   * the id tells them apart.
   */
  @NonNull
  public final AppCompatButton courseDialogBtnFull;

  /**
   * Typed as a plain View, so any view class under course_dialog_btn_space satisfies this field.
   */
  @NonNull
  public final View courseDialogBtnSpace;

  /**
   * An inner ConstraintLayout that is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout courseDialogClView;

  @NonNull
  public final AppCompatTextView courseDialogTvContent;

  /**
   * Bound from R.id.course_dialog_tv_title, the last id checked.
   */
  @NonNull
  public final AppCompatTextView courseDialogTvTitle;

  /**
   * Stores the references as given. Only bind checks that they exist.
   */
  public CourseDialogNormalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton courseDialogBtnEmpty, @NonNull AppCompatButton courseDialogBtnFull, @NonNull View courseDialogBtnSpace, @NonNull ConstraintLayout courseDialogClView, @NonNull AppCompatTextView courseDialogTvContent, @NonNull AppCompatTextView courseDialogTvTitle) {
    this.rootView = rootView;
    this.courseDialogBtnEmpty = courseDialogBtnEmpty;
    this.courseDialogBtnFull = courseDialogBtnFull;
    this.courseDialogBtnSpace = courseDialogBtnSpace;
    this.courseDialogClView = courseDialogClView;
    this.courseDialogTvContent = courseDialogTvContent;
    this.courseDialogTvTitle = courseDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogNormalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the failing id.
    missingId: {
      id = R.id.course_dialog_btn_empty;
      AppCompatButton courseDialogBtnEmpty = rootView.findViewById(id);
      if (courseDialogBtnEmpty == null) {
        break missingId;
      }

      id = R.id.course_dialog_btn_full;
      AppCompatButton courseDialogBtnFull = rootView.findViewById(id);
      if (courseDialogBtnFull == null) {
        break missingId;
      }

      id = R.id.course_dialog_btn_space;
      // Assigning to View casts to View, so this lookup can fail only when the id is absent, never
      // on the view's class.
      View courseDialogBtnSpace = rootView.findViewById(id);
      if (courseDialogBtnSpace == null) {
        break missingId;
      }

      id = R.id.course_dialog_cl_view;
      ConstraintLayout courseDialogClView = rootView.findViewById(id);
      if (courseDialogClView == null) {
        break missingId;
      }

      id = R.id.course_dialog_tv_content;
      AppCompatTextView courseDialogTvContent = rootView.findViewById(id);
      if (courseDialogTvContent == null) {
        break missingId;
      }

      id = R.id.course_dialog_tv_title;
      AppCompatTextView courseDialogTvTitle = rootView.findViewById(id);
      if (courseDialogTvTitle == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CourseDialogNormalBinding((ConstraintLayout) rootView, courseDialogBtnEmpty, courseDialogBtnFull, courseDialogBtnSpace, courseDialogClView, courseDialogTvContent, courseDialogTvTitle);
    }
    // For example, a layout without course_dialog_tv_content yields "Missing required view with
    // ID: <package>:id/course_dialog_tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
