/*
 * Creates or wraps a ConstraintLayout holding a single RecyclerView found by the course_rcv_group
 * ID. The inflate overloads build the course_view_group layout and pass its root to bind. bind on
 * its own can also wrap a tree inflated elsewhere.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRcvGroup;

  public CourseViewGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView courseRcvGroup) {
    this.rootView = rootView;
    this.courseRcvGroup = courseRcvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is passed in, but attachment is left to the
    // explicit addView below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_rcv_group;
      RecyclerView courseRcvGroup = rootView.findViewById(id);
      if (courseRcvGroup == null) {
        break missingId;
      }

      // Returned only when the RecyclerView exists; the root must be a ConstraintLayout for this
      // cast.
      return new CourseViewGroupBinding((ConstraintLayout) rootView, courseRcvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
