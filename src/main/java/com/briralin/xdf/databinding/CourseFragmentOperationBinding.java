/*
 * Binds a ConstraintLayout root with one RoomBoxOperationView and three numbered image views, each
 * looked up by id. bind checks rb_rov_content_right first, then rb_rv_left_operation1 to 3 in
 * order. It throws NullPointerException naming the first id that is absent. Otherwise it returns a
 * binding whose getRoot is that root.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.operation.RoomBoxOperationView;
import com.briralin.xdf.R;

public final class CourseFragmentOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.rb_rov_content_right. The view there must be a RoomBoxOperationView.
   */
  @NonNull
  public final RoomBoxOperationView rbRovContentRight;

  /**
   * The three image views share one type, so the constructor's argument order alone decides which
   * field holds which view.
   */
  @NonNull
  public final AppCompatImageView rbRvLeftOperation1;

  @NonNull
  public final AppCompatImageView rbRvLeftOperation2;

  @NonNull
  public final AppCompatImageView rbRvLeftOperation3;

  /**
   * Stores the references as given, with no checks of its own.
   */
  public CourseFragmentOperationBinding(@NonNull ConstraintLayout rootView, @NonNull RoomBoxOperationView rbRovContentRight, @NonNull AppCompatImageView rbRvLeftOperation1, @NonNull AppCompatImageView rbRvLeftOperation2, @NonNull AppCompatImageView rbRvLeftOperation3) {
    this.rootView = rootView;
    this.rbRovContentRight = rbRovContentRight;
    this.rbRvLeftOperation1 = rbRvLeftOperation1;
    this.rbRvLeftOperation2 = rbRvLeftOperation2;
    this.rbRvLeftOperation3 = rbRvLeftOperation3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentOperationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming that view.
    missingId: {
      id = R.id.rb_rov_content_right;
      RoomBoxOperationView rbRovContentRight = rootView.findViewById(id);
      if (rbRovContentRight == null) {
        break missingId;
      }

      id = R.id.rb_rv_left_operation1;
      AppCompatImageView rbRvLeftOperation1 = rootView.findViewById(id);
      if (rbRvLeftOperation1 == null) {
        break missingId;
      }

      id = R.id.rb_rv_left_operation2;
      AppCompatImageView rbRvLeftOperation2 = rootView.findViewById(id);
      if (rbRvLeftOperation2 == null) {
        break missingId;
      }

      id = R.id.rb_rv_left_operation3;
      AppCompatImageView rbRvLeftOperation3 = rootView.findViewById(id);
      if (rbRvLeftOperation3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseFragmentOperationBinding((ConstraintLayout) rootView, rbRovContentRight, rbRvLeftOperation1, rbRvLeftOperation2, rbRvLeftOperation3);
    }
    // For example, a layout missing rb_rv_left_operation2 yields "Missing required view with ID:
    // <package>:id/rb_rv_left_operation2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
