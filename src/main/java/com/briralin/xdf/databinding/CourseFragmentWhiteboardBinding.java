/*
 * Ties a ConstraintLayout root to the RoomBoxWhiteBoard inside it, located by ID once in bind and
 * exposed as a final field. A missing board makes bind throw NullPointerException with the ID's
 * resource name instead of returning.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.ppt.RoomBoxWhiteBoard;
import com.briralin.xdf.R;

public final class CourseFragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomBoxWhiteBoard courseWhiteboard;

  public CourseFragmentWhiteboardBinding(@NonNull ConstraintLayout rootView, @NonNull RoomBoxWhiteBoard board) {
    this.rootView = rootView;
    this.courseWhiteboard = board;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentWhiteboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_whiteboard;
      // findViewById is generic, so a view with this ID of a different class fails with
      // ClassCastException at this assignment.
      RoomBoxWhiteBoard board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      return new CourseFragmentWhiteboardBinding((ConstraintLayout) rootView, board);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
