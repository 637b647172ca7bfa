/*
 * Binds a ConstraintLayout root that holds a single TeacherWhiteBoard with the id
 * course_whiteboard. bind looks that view up and throws a NullPointerException naming the id when
 * it is absent; otherwise it casts the root and stores both views.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.teacher.ui.ppt.TeacherWhiteBoard;

public final class TeacherFragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TeacherWhiteBoard courseWhiteboard;

  public TeacherFragmentWhiteboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeacherWhiteBoard whiteBoard) {
    this.rootView = rootView;
    this.courseWhiteboard = whiteBoard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherFragmentWhiteboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_whiteboard;
      // The generic findViewById infers TeacherWhiteBoard from the assignment, so a view of
      // another type under this id fails here with ClassCastException.
      TeacherWhiteBoard whiteBoard = rootView.findViewById(id);
      if (whiteBoard == null) {
        break missingId;
      }

      return new TeacherFragmentWhiteboardBinding((ConstraintLayout) rootView, whiteBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
