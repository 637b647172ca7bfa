/*
 * Inflates the roombox_view_player_ai_guide layout and exposes its ConstraintLayout root plus a
 * close button and two text views. The one-argument inflate calls the full form with no parent.
 * The full form inflates unattached, adds the root to the parent on request and passes it to bind.
 * bind resolves ib_close, tv_desc and tv_open_ai in that order and throws a NullPointerException
 * naming the first one not found.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerAiGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOpenAi;

  private RoomboxViewPlayerAiGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvOpenAi) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvDesc = tvDesc;
    this.tvOpenAi = tvOpenAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerAiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerAiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater makes this negated test false, so inflation runs through
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_ai_guide, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_ai_guide, parent, false);
    }
    // parent must be non-null when attachToParent is true; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerAiGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_ai;
      AppCompatTextView tvOpenAi = rootView.findViewById(id);
      if (tvOpenAi == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root view to be a
      // ConstraintLayout.
      return new RoomboxViewPlayerAiGuideBinding((ConstraintLayout) rootView, ibClose, tvDesc,
          tvOpenAi);
    }
    // id still holds the step that failed: if only tv_open_ai is absent, the message names
    // tv_open_ai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
