/*
 * Inflates the roombox_view_player_learning_log layout and binds its FrameLayout root to a
 * ConstraintLayout content area, an image view, a RoomboxTabLayout and a NoScrollViewPager, all
 * found by id. inflate builds the tree unattached, attaches it to the parent only when
 * attachToParent is true, and hands it to bind. bind checks cl_log_content,
 * roombox_learning_log_edit, roombox_learning_log_title and roombox_learning_log_vp in that order.
 * It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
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
import com.briralin.design.view.NoScrollViewPager;
import com.briralin.design.view.tablayout.RoomboxTabLayout;
import com.briralin.playback.R;

/**
 * The root here is a FrameLayout: getRoot returns it with that type, and bind casts to it.
 */
public final class RoomboxViewPlayerLearningLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLogContent;

  @NonNull
  public final AppCompatImageView roomboxLearningLogEdit;

  @NonNull
  public final RoomboxTabLayout roomboxLearningLogTitle;

  @NonNull
  public final NoScrollViewPager roomboxLearningLogVp;

  private RoomboxViewPlayerLearningLogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLogContent, @NonNull AppCompatImageView roomboxLearningLogEdit,
      @NonNull RoomboxTabLayout roomboxLearningLogTitle,
      @NonNull NoScrollViewPager roomboxLearningLogVp) {
    this.rootView = rootView;
    this.clLogContent = clLogContent;
    this.roomboxLearningLogEdit = roomboxLearningLogEdit;
    this.roomboxLearningLogTitle = roomboxLearningLogTitle;
    this.roomboxLearningLogVp = roomboxLearningLogVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerLearningLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerLearningLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater fails this negated check and goes to XMLParseInstrumentation.inflate.
    // Both calls pass false, so attaching stays with the check below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_learning_log, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_learning_log, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerLearningLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_log_content;
      ConstraintLayout clLogContent = rootView.findViewById(id);
      if (clLogContent == null) {
        break missingId;
      }

      id = R.id.roombox_learning_log_edit;
      AppCompatImageView roomboxLearningLogEdit = rootView.findViewById(id);
      if (roomboxLearningLogEdit == null) {
        break missingId;
      }

      id = R.id.roombox_learning_log_title;
      RoomboxTabLayout roomboxLearningLogTitle = rootView.findViewById(id);
      if (roomboxLearningLogTitle == null) {
        break missingId;
      }

      // Looked up last: the pager is checked only after the content area, edit image and tab
      // layout have all been found.
      id = R.id.roombox_learning_log_vp;
      NoScrollViewPager roomboxLearningLogVp = rootView.findViewById(id);
      if (roomboxLearningLogVp == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type throws ClassCastException.
      return new RoomboxViewPlayerLearningLogBinding((FrameLayout) rootView, clLogContent,
          roomboxLearningLogEdit, roomboxLearningLogTitle, roomboxLearningLogVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
