/*
 * Holds the single text view of the roombox_treasure_chest_tip layout together with its
 * RelativeLayout root. inflate creates the root and calls bind. bind finds the text view by ID and
 * throws if it is absent; otherwise it constructs the binding.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxTreasureChestTipBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView roomboxTvTip;

  private RoomboxTreasureChestTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView roomboxTvTip) {
    this.rootView = rootView;
    this.roomboxTvTip = roomboxTvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxTreasureChestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxTreasureChestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this instanceof check, so inflation runs through
    // XMLParseInstrumentation.inflate with attaching deferred.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_treasure_chest_tip, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_treasure_chest_tip, parent, false);
    }
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxTreasureChestTipBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.roombox_tv_tip;
      AppCompatTextView roomboxTvTip = rootView.findViewById(id);
      if (roomboxTvTip == null) {
        break missingId;
      }

      return new RoomboxTreasureChestTipBinding((RelativeLayout) rootView, roomboxTvTip);
    }
    // Reached only if the tip view is missing, so the message always names roombox_tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
