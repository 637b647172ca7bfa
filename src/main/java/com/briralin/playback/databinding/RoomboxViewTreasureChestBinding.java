/*
 * Binds the treasure chest layout: a RelativeLayout root holding a Lottie animation, a progress
 * bar and a tip text view. bind casts the root once, then looks up the three children in order. It
 * returns a binding only when all three are found and otherwise throws with the first missing id.
 * roomboxRlTip is not looked up by id; it receives the same RelativeLayout as the root.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewTreasureChestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout roomboxRlTip;

  @NonNull
  public final LottieAnimationView roomboxTreasureLot;

  @NonNull
  public final ProgressBar roomboxTreasureProbar;

  @NonNull
  public final AppCompatTextView roomboxTreasureTip;

  /**
   * Gets the root view for both of its first two parameters, as passed by bind.
   */
  private RoomboxViewTreasureChestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout roomboxRlTip, @NonNull LottieAnimationView roomboxTreasureLot,
      @NonNull ProgressBar roomboxTreasureProbar, @NonNull AppCompatTextView roomboxTreasureTip) {
    this.rootView = rootView;
    this.roomboxRlTip = roomboxRlTip;
    this.roomboxTreasureLot = roomboxTreasureLot;
    this.roomboxTreasureProbar = roomboxTreasureProbar;
    this.roomboxTreasureTip = roomboxTreasureTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached, so adding getRoot() to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView below, so parent may be null only while attachToParent is
    // false.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewTreasureChestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children exist.
      final var view = (RelativeLayout) rootView;
      // Lookups run lot, then probar, then tip. If lot is found but probar and tip are both
      // missing, the message names roombox_treasure_probar.
      id = R.id.roombox_treasure_lot;
      LottieAnimationView roomboxTreasureLot = rootView.findViewById(id);
      if (roomboxTreasureLot == null) {
        break missingId;
      }

      id = R.id.roombox_treasure_probar;
      ProgressBar roomboxTreasureProbar = rootView.findViewById(id);
      if (roomboxTreasureProbar == null) {
        break missingId;
      }

      id = R.id.roombox_treasure_tip;
      AppCompatTextView roomboxTreasureTip = rootView.findViewById(id);
      if (roomboxTreasureTip == null) {
        break missingId;
      }

      // view is passed twice, filling both the root and roomboxRlTip.
      return new RoomboxViewTreasureChestBinding(view, view, roomboxTreasureLot, roomboxTreasureProbar,
          roomboxTreasureTip);
    }
    // Reached only after a break; the message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
