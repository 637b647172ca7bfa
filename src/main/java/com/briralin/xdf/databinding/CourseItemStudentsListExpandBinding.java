/*
 * Binds a resizable frame layout that holds one video view. bind finds rb_rv_student, stores it as
 * students, and casts the root to ResizeFrameLayout before building the binding.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briralin.teacher.ui.video.RoomBoxVideoView;
import com.briralin.ui.view.resizableview.ResizeFrameLayout;
import com.briralin.xdf.R;

public final class CourseItemStudentsListExpandBinding implements ViewBinding {
  @NonNull
  public final ResizeFrameLayout rootView;

  @NonNull
  public final RoomBoxVideoView students;

  public CourseItemStudentsListExpandBinding(@NonNull ResizeFrameLayout rootView,
      @NonNull RoomBoxVideoView students) {
    this.rootView = rootView;
    this.students = students;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If rb_rv_student is absent, the block breaks with id still set to it, and the message carries
   * that entry's resource name. A root that is found but is not a ResizeFrameLayout fails instead
   * with a ClassCastException at construction.
   */
  @NonNull
  public static CourseItemStudentsListExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_rv_student;
      RoomBoxVideoView students = rootView.findViewById(id);
      if (students == null) {
        break missingId;
      }

      return new CourseItemStudentsListExpandBinding((ResizeFrameLayout) rootView, students);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
