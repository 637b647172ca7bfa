/*
 * Inflates rb_view_flaoting_video and binds its FrameLayout root with a FrameLayout video holder
 * and a close ImageButton. inflate attaches to parent when asked, then passes the root to bind.
 * bind looks up card_view, fl_video and ib_close in that order. A missing ID stops the lookups and
 * raises NullPointerException with its resource name, and the root must be a FrameLayout for the
 * casts to succeed.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class RbViewFlaotingVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton closeButton;

  /**
   * ibClose is stored as closeButton; rootView and flVideo keep their names.
   */
  public RbViewFlaotingVideoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flVideo, @NonNull ImageButton ibClose, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.closeButton = ibClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RbViewFlaotingVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.rb_view_flaoting_video, parent, false) : inflater.inflate(R.layout.rb_view_flaoting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RbViewFlaotingVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // card_view is looked up first, so a layout lacking it fails before fl_video or ib_close are
    // searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for the trailing rootFrame argument, and both
      // casts require a FrameLayout root.
      return new RbViewFlaotingVideoBinding((FrameLayout) rootView, cardView, flVideo, ibClose,
          (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
