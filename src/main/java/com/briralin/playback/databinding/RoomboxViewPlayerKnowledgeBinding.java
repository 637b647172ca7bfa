/*
 * Inflates the roombox_view_player_knowledge layout and binds its ConstraintLayout root to a
 * RecyclerView and three more views: roombox_img_knowledge_empty, roombox_knowledge_empty and
 * roombox_tv_knowledge_empty. The full inflate builds the tree unattached, adds it to the parent
 * only on request, and passes the root to bind. bind resolves the four ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Every field is therefore non-null
 * once an instance exists.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcPlayerKnowledge;

  @NonNull
  public final LottieAnimationView roomboxImgKnowledgeEmpty;

  /**
   * A separate field from rootView even though both are ConstraintLayouts; getRoot returns
   * rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout roomboxKnowledgeEmpty;

  @NonNull
  public final AppCompatTextView roomboxTvKnowledgeEmpty;

  private RoomboxViewPlayerKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcPlayerKnowledge,
      @NonNull LottieAnimationView roomboxImgKnowledgeEmpty,
      @NonNull ConstraintLayout roomboxKnowledgeEmpty,
      @NonNull AppCompatTextView roomboxTvKnowledgeEmpty) {
    this.rootView = rootView;
    this.rcPlayerKnowledge = rcPlayerKnowledge;
    this.roomboxImgKnowledgeEmpty = roomboxImgKnowledgeEmpty;
    this.roomboxKnowledgeEmpty = roomboxKnowledgeEmpty;
    this.roomboxTvKnowledgeEmpty = roomboxTvKnowledgeEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater never enters this branch. The parent is passed only for layout params,
    // and attaching is handled afterwards.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_knowledge, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_knowledge, parent, false);
    }
    // parent must be non-null here; addView on null throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerKnowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rc_player_knowledge;
      RecyclerView rcPlayerKnowledge = rootView.findViewById(id);
      if (rcPlayerKnowledge == null) {
        break missingId;
      }

      // Checked after the RecyclerView: if both rc_player_knowledge and this view are missing, the
      // error names rc_player_knowledge.
      id = R.id.roombox_img_knowledge_empty;
      LottieAnimationView roomboxImgKnowledgeEmpty = rootView.findViewById(id);
      if (roomboxImgKnowledgeEmpty == null) {
        break missingId;
      }

      id = R.id.roombox_knowledge_empty;
      ConstraintLayout roomboxKnowledgeEmpty = rootView.findViewById(id);
      if (roomboxKnowledgeEmpty == null) {
        break missingId;
      }

      id = R.id.roombox_tv_knowledge_empty;
      AppCompatTextView roomboxTvKnowledgeEmpty = rootView.findViewById(id);
      if (roomboxTvKnowledgeEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException, not the missing-view error.
      return new RoomboxViewPlayerKnowledgeBinding((ConstraintLayout) rootView, rcPlayerKnowledge,
          roomboxImgKnowledgeEmpty, roomboxKnowledgeEmpty, roomboxTvKnowledgeEmpty);
    }
    // The Resources come from the root view, and getResourceName turns the stored id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
