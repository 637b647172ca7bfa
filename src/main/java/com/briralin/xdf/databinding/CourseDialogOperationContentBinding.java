/*
 * Binds a FrameLayout root holding two RoomBoxOperationView children, center and left, each looked
 * up by id. bind checks center first and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.operation.RoomBoxOperationView;
import com.briralin.xdf.R;

public final class CourseDialogOperationContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomBoxOperationView rbRovContentCenter;

  /**
   * Has the same class as rbRovContentCenter, so only the id separates them; swapping the two ids
   * in the layout would still bind.
   */
  @NonNull
  public final RoomBoxOperationView rbRovContentLeft;

  public CourseDialogOperationContentBinding(@NonNull FrameLayout rootView, @NonNull RoomBoxOperationView rbRovContentCenter, @NonNull RoomBoxOperationView rbRovContentLeft) {
    this.rootView = rootView;
    this.rbRovContentCenter = rbRovContentCenter;
    this.rbRovContentLeft = rbRovContentLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogOperationContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing lookup breaks out of this labeled block, and id names the failing view.
    missingId: {
      id = R.id.rb_rov_content_center;
      RoomBoxOperationView rbRovContentCenter = rootView.findViewById(id);
      if (rbRovContentCenter == null) {
        break missingId;
      }

      id = R.id.rb_rov_content_left;
      RoomBoxOperationView rbRovContentLeft = rootView.findViewById(id);
      if (rbRovContentLeft == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new CourseDialogOperationContentBinding((FrameLayout) rootView, rbRovContentCenter, rbRovContentLeft);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
