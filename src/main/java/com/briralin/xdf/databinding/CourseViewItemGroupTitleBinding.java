/*
 * Wraps a ConstraintLayout root and the AppCompatTextView stored as courseGroupTitle, looked up
 * once by ID in bind. A missing title view makes bind throw NullPointerException with the ID's
 * resource name, so a returned instance always holds both views.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class CourseViewItemGroupTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView courseGroupTitle;

  public CourseViewItemGroupTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView courseGroupTitle) {
    this.rootView = rootView;
    this.courseGroupTitle = courseGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewItemGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, this ID is the only one the exception below can name.
      id = R.id.course_group_title;
      AppCompatTextView courseGroupTitle = rootView.findViewById(id);
      if (courseGroupTitle == null) {
        break missingId;
      }

      return new CourseViewItemGroupTitleBinding((ConstraintLayout) rootView, courseGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
