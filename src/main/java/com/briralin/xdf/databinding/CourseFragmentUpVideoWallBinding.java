/*
 * Pairs a ConstraintLayout root with its single required RelativeLayout child, found by ID in bind
 * and kept in a final field. If the child is absent, bind throws NullPointerException naming the
 * resource, so a returned binding always has both views.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class CourseFragmentUpVideoWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout courseQuariVo;

  public CourseFragmentUpVideoWallBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout courseQuariVo) {
    this.rootView = rootView;
    this.courseQuariVo = courseQuariVo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentUpVideoWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id is set before any break and the error path always names
      // course_quari_vo.
      id = R.id.course_quari_vo;
      RelativeLayout courseQuariVo = rootView.findViewById(id);
      if (courseQuariVo == null) {
        break missingId;
      }

      return new CourseFragmentUpVideoWallBinding((ConstraintLayout) rootView, courseQuariVo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
