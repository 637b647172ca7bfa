/*
 * Inflates the roombox_view_player_guide layout and binds its ConstraintLayout root and one text
 * view, tv_player_guide_understood. The three-argument inflate produces an unattached root, adds
 * it to the parent only when asked, and passes it to bind. bind throws a NullPointerException with
 * the resource name when that view is missing.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind succeeds. It may be any descendant of the root, because findViewById
   * searches the whole subtree.
   */
  @NonNull
  public final AppCompatTextView tvPlayerGuideUnderstood;

  private RoomboxViewPlayerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPlayerGuideUnderstood) {
    this.rootView = rootView;
    this.tvPlayerGuideUnderstood = tvPlayerGuideUnderstood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_guide, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_guide, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_player_guide_understood;
      AppCompatTextView tvPlayerGuideUnderstood = rootView.findViewById(id);
      if (tvPlayerGuideUnderstood == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new RoomboxViewPlayerGuideBinding((ConstraintLayout) rootView,
          tvPlayerGuideUnderstood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
