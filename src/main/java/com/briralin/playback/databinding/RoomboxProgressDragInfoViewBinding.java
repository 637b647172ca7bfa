/*
 * Binds the roombox_progress_drag_info_view layout, holding two image views and three text views
 * found under a ConstraintLayout root. inflate produces the root and hands it to bind. bind finds
 * icon, image, name, text and time by ID in that order and fails on the first one missing, so the
 * constructor always receives all five.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxProgressDragInfoViewBinding implements ViewBinding {
  /**
   * Exposed by getRoot. Its ConstraintLayout type is enforced by the unchecked cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private RoomboxProgressDragInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.name = name;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxProgressDragInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxProgressDragInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater is an instance of its declared type, so the
    // XMLParseInstrumentation.inflate branch is the one that runs; both branches inflate with
    // attach set to false.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_progress_drag_info_view, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_progress_drag_info_view, parent, false);
    }
    // The root is attached only on request, after its layout parameters were resolved against
    // parent. A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxProgressDragInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new RoomboxProgressDragInfoViewBinding((ConstraintLayout) rootView, icon, image, name,
          text, time);
    }
    // id holds the ID whose lookup just returned null, and getResourceName converts it to its
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
