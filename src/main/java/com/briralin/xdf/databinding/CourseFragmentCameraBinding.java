/*
 * Binds the camera screen: a CameraView and five image views under a ConstraintLayout root. bind
 * looks up ids in the order camera, capture_picture, close_page, confirm, iv_result,
 * toggle_camera. It throws NullPointerException naming the first one that is absent. getRoot
 * returns the root given to bind.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;
import com.otaliastudios.roombox.cameraview.CameraView;

public final class CourseFragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under R.id.camera must be this CameraView class or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraView camera;

  /**
   * Bound from R.id.capture_picture, the second lookup.
   */
  @NonNull
  public final AppCompatImageView capturePicture;

  @NonNull
  public final AppCompatImageView closePage;

  @NonNull
  public final AppCompatImageView confirm;

  /**
   * Bound from R.id.iv_result.
   */
  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView toggleCamera;

  /**
   * Stores the six views and the root as given. Only bind checks that they exist.
   */
  public CourseFragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera, @NonNull AppCompatImageView capturePicture, @NonNull AppCompatImageView closePage, @NonNull AppCompatImageView confirm, @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView toggleCamera) {
    this.rootView = rootView;
    this.camera = camera;
    this.capturePicture = capturePicture;
    this.closePage = closePage;
    this.confirm = confirm;
    this.ivResult = ivResult;
    this.toggleCamera = toggleCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, leaving id set to the one that failed.
    missingId: {
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capture_picture;
      AppCompatImageView capturePicture = rootView.findViewById(id);
      if (capturePicture == null) {
        break missingId;
      }

      id = R.id.close_page;
      AppCompatImageView closePage = rootView.findViewById(id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.toggle_camera;
      AppCompatImageView toggleCamera = rootView.findViewById(id);
      if (toggleCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseFragmentCameraBinding((ConstraintLayout) rootView, camera, capturePicture, closePage, confirm, ivResult, toggleCamera);
    }
    // For example, a layout missing close_page yields "Missing required view with ID:
    // <package>:id/close_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
