/*
 * Binds the video activity layout: a FrameLayout root holding a RoomBoxGuideView, a frame for the
 * video player and a frame for images. Both inflate overloads pass the inflated root to bind. bind
 * looks up the three children in a fixed order and throws with the id of the first one missing.
 * Once it returns, every field is non-null.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.playback.view.RoomBoxGuideView;

public final class XdfroomActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoomBoxGuideView, so the view under roombox_guide_view must be that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoomBoxGuideView roomboxGuideView;

  @NonNull
  public final FrameLayout roomboxVideoPlayer;

  @NonNull
  public final FrameLayout xdfroomFlImage;

  private XdfroomActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RoomBoxGuideView roomboxGuideView, @NonNull FrameLayout roomboxVideoPlayer,
      @NonNull FrameLayout xdfroomFlImage) {
    this.rootView = rootView;
    this.roomboxGuideView = roomboxGuideView;
    this.roomboxVideoPlayer = roomboxVideoPlayer;
    this.xdfroomFlImage = xdfroomFlImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is guide view, video player, image frame. If only xdfroom_fl_image is absent, the
    // first two lookups pass and the message names xdfroom_fl_image.
    missingId: {
      id = R.id.roombox_guide_view;
      RoomBoxGuideView roomboxGuideView = rootView.findViewById(id);
      if (roomboxGuideView == null) {
        break missingId;
      }

      id = R.id.roombox_video_player;
      FrameLayout roomboxVideoPlayer = rootView.findViewById(id);
      if (roomboxVideoPlayer == null) {
        break missingId;
      }

      id = R.id.xdfroom_fl_image;
      FrameLayout xdfroomFlImage = rootView.findViewById(id);
      if (xdfroomFlImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new XdfroomActivityVideoBinding((FrameLayout) rootView, roomboxGuideView,
          roomboxVideoPlayer, xdfroomFlImage);
    }
    // Runs only after a break and names the id held at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
