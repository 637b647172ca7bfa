/*
 * Inflates the roombox_view_player_iteach layout and binds its ConstraintLayout root to two image
 * views and a FrameLayout found by the ids view_player_web_close, view_player_web_container and
 * view_player_web_refresh. The one-argument inflate passes a null parent and no attachment. The
 * full inflate optionally adds the root to the parent, then bind checks the three ids in that
 * order. The first id that findViewById cannot resolve stops binding with a NullPointerException
 * naming its resource.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerIteachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewPlayerWebClose;

  @NonNull
  public final FrameLayout viewPlayerWebContainer;

  @NonNull
  public final AppCompatImageView viewPlayerWebRefresh;

  private RoomboxViewPlayerIteachBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewPlayerWebClose,
      @NonNull FrameLayout viewPlayerWebContainer,
      @NonNull AppCompatImageView viewPlayerWebRefresh) {
    this.rootView = rootView;
    this.viewPlayerWebClose = viewPlayerWebClose;
    this.viewPlayerWebContainer = viewPlayerWebContainer;
    this.viewPlayerWebRefresh = viewPlayerWebRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerIteachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerIteachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // This test is false for any non-null inflater, which therefore goes to
    // XMLParseInstrumentation.inflate. Both branches pass false, so attaching is left to the check
    // below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_iteach, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_iteach, parent, false);
    }
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerIteachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.view_player_web_close;
      AppCompatImageView viewPlayerWebClose = rootView.findViewById(id);
      if (viewPlayerWebClose == null) {
        break missingId;
      }

      // If the close view is present but the container is absent, the block is left here with id
      // set to view_player_web_container, and refresh is never looked up.
      id = R.id.view_player_web_container;
      FrameLayout viewPlayerWebContainer = rootView.findViewById(id);
      if (viewPlayerWebContainer == null) {
        break missingId;
      }

      id = R.id.view_player_web_refresh;
      AppCompatImageView viewPlayerWebRefresh = rootView.findViewById(id);
      if (viewPlayerWebRefresh == null) {
        break missingId;
      }

      // All three views are non-null here; the root must be a ConstraintLayout for the cast to
      // pass.
      return new RoomboxViewPlayerIteachBinding((ConstraintLayout) rootView, viewPlayerWebClose,
          viewPlayerWebContainer, viewPlayerWebRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
