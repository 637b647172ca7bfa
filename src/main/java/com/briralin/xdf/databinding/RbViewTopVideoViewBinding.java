/*
 * Inflates rb_view_top_video_view and binds its CardView root with two FrameLayouts and an
 * AppCompatImageView. inflate parses against parent and attaches to it when asked. bind then looks
 * up fl_touch_move, fl_video and rb_iv_zoom in that order. All three must exist or bind throws
 * NullPointerException naming the first missing one, and the root must be a CardView.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class RbViewTopVideoViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the FrameLayout found at fl_video.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView rbIvZoom;

  /**
   * Holds the FrameLayout found at fl_touch_move.
   */
  @NonNull

  public final FrameLayout touchMoveLayout;


  /**
   * Parameters follow the lookup order, so flTouchMove comes before flVideo even though the fields
   * are declared the other way round.
   */
  public RbViewTopVideoViewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flTouchMove, @NonNull FrameLayout flVideo,
      @NonNull AppCompatImageView rbIvZoom) {
    this.rootView = rootView;
    this.touchMoveLayout = flTouchMove;
    this.videoContainer = flVideo;
    this.rbIvZoom = rbIvZoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static RbViewTopVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.rb_view_top_video_view, parent, false) : inflater.inflate(R.layout.rb_view_top_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RbViewTopVideoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id carries the current lookup out of the block on a break. For example, it is
    // R.id.rb_iv_zoom when the first two views are found and the zoom view is not.
    missingId: {
      id = R.id.fl_touch_move;
      FrameLayout flTouchMove = rootView.findViewById(id);
      if (flTouchMove == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.rb_iv_zoom;
      AppCompatImageView rbIvZoom = rootView.findViewById(id);
      if (rbIvZoom == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new RbViewTopVideoViewBinding((CardView) rootView, flTouchMove, flVideo,
           rbIvZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
