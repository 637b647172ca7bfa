/*
 * Binds a ConstraintLayout holding an icon and a progress bar. Both inflate overloads end in bind,
 * which finds the icon and then the progress bar and throws with the first missing id. The root is
 * exposed twice, through getRoot() and through the public rootView field, and both refer to one
 * object.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewVolumeBrightnessBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Set by bind from the root cast, not from a lookup by id, so it is always the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private RoomboxViewVolumeBrightnessBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressbar,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.icon = icon;
    this.progressbar = progressbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RoomboxViewVolumeBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewVolumeBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_volume_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewVolumeBrightnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The icon is checked before the progress bar: if both are missing, the message names icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast a second time to fill the public rootView field, so the constructor gets
      // one object for both root parameters.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RoomboxViewVolumeBrightnessBinding((ConstraintLayout) rootView, icon, progressbar,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
