/*
 * Binds roombox_view_common_popup: a RelativeLayout root holding a RelativeLayout container and
 * four AppCompatImageView children with ids ending in down, left, right and up. inflate creates
 * the tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * is the single point where the five children are located and checked. Callers then reach the
 * children through the public final fields, or the root through getRoot.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewCommonPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout roomboxCommonPopupViewContainer;

  @NonNull
  public final AppCompatImageView roomboxCommonPopupViewDown;

  @NonNull
  public final AppCompatImageView roomboxCommonPopupViewLeft;

  @NonNull
  public final AppCompatImageView roomboxCommonPopupViewRight;

  @NonNull
  public final AppCompatImageView roomboxCommonPopupViewUp;

  /**
   * Private: the only caller is bind, and only after all five lookups have returned non-null
   * views.
   */
  private RoomboxViewCommonPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout roomboxCommonPopupViewContainer,
      @NonNull AppCompatImageView roomboxCommonPopupViewDown,
      @NonNull AppCompatImageView roomboxCommonPopupViewLeft,
      @NonNull AppCompatImageView roomboxCommonPopupViewRight,
      @NonNull AppCompatImageView roomboxCommonPopupViewUp) {
    this.rootView = rootView;
    this.roomboxCommonPopupViewContainer = roomboxCommonPopupViewContainer;
    this.roomboxCommonPopupViewDown = roomboxCommonPopupViewDown;
    this.roomboxCommonPopupViewLeft = roomboxCommonPopupViewLeft;
    this.roomboxCommonPopupViewRight = roomboxCommonPopupViewRight;
    this.roomboxCommonPopupViewUp = roomboxCommonPopupViewUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_common_popup, parent, false);
    } else {
          root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_common_popup, parent, false);
    }
    // Inflation above passes false for attaching, so this is the only place the root joins the
    // parent, and only when asked; the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewCommonPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run container, down, left, right, up. If left and up were both missing, the break
      // happens at left and the message names only that id.
      id = R.id.roombox_common_popup_view_container;
      RelativeLayout roomboxCommonPopupViewContainer = rootView.findViewById(id);
      if (roomboxCommonPopupViewContainer == null) {
        break missingId;
      }

      id = R.id.roombox_common_popup_view_down;
      AppCompatImageView roomboxCommonPopupViewDown = rootView.findViewById(id);
      if (roomboxCommonPopupViewDown == null) {
        break missingId;
      }

      id = R.id.roombox_common_popup_view_left;
      AppCompatImageView roomboxCommonPopupViewLeft = rootView.findViewById(id);
      if (roomboxCommonPopupViewLeft == null) {
        break missingId;
      }

      id = R.id.roombox_common_popup_view_right;
      AppCompatImageView roomboxCommonPopupViewRight = rootView.findViewById(id);
      if (roomboxCommonPopupViewRight == null) {
        break missingId;
      }

      id = R.id.roombox_common_popup_view_up;
      AppCompatImageView roomboxCommonPopupViewUp = rootView.findViewById(id);
      if (roomboxCommonPopupViewUp == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a different root type fails with
      // ClassCastException after the lookups have already passed.
      return new RoomboxViewCommonPopupBinding((RelativeLayout) rootView,
          roomboxCommonPopupViewContainer, roomboxCommonPopupViewDown, roomboxCommonPopupViewLeft,
          roomboxCommonPopupViewRight, roomboxCommonPopupViewUp);
    }
    // At this point id is the first id whose lookup returned null, and getResourceName turns it
    // into the readable entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
