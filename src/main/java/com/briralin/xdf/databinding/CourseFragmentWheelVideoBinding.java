/*
 * Wraps a FrameLayout root and the RoomBoxWheelVideo found under it by ID, so callers get the
 * video view without their own lookup. bind either returns both or throws NullPointerException
 * carrying the missing ID's resource name.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.video.RoomBoxWheelVideo;
import com.briralin.xdf.R;

public final class CourseFragmentWheelVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomBoxWheelVideo wheelView;

  public CourseFragmentWheelVideoBinding(@NonNull FrameLayout rootView, @NonNull RoomBoxWheelVideo wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentWheelVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel_view;
      RoomBoxWheelVideo wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other layout root fails this cast with
      // ClassCastException.
      return new CourseFragmentWheelVideoBinding((FrameLayout) rootView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
