/*
 * Inflates the roombox_view_player_ai_feedback layout and keeps direct references to its
 * ConstraintLayout root and eight child views, so callers need no findViewById calls of their own.
 * The one-argument inflate calls the three-argument form with no parent. That form builds the tree
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerAiFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flInputPanel;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every view
   * for null before calling this.
   */
  private RoomboxViewPlayerAiFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFeedback, @NonNull AppCompatEditText etInput,
      @NonNull FrameLayout flInputPanel, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTextCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvFeedback = cvFeedback;
    this.etInput = etInput;
    this.flInputPanel = flInputPanel;
    this.ibClose = ibClose;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerAiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as LayoutInflater, a non-null inflater always makes this test
    // false. Inflation then goes through XMLParseInstrumentation.inflate, and both calls pass
    // false so the parent only supplies layout params.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_ai_feedback, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_ai_feedback, parent, false);
    }
    // Attaching happens here, separately from inflation, so bind always receives the layout's own
    // root. parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerAiFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order below decides which id is reported: if both et_input and tv_title are
      // absent, the exception names et_input.
      id = R.id.cv_feedback;
      CardView cvFeedback = rootView.findViewById(id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_input_panel;
      FrameLayout flInputPanel = rootView.findViewById(id);
      if (flInputPanel == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new RoomboxViewPlayerAiFeedbackBinding((ConstraintLayout) rootView, cvFeedback,
          etInput, flInputPanel, ibClose, tvCommit, tvDesc, tvTextCount, tvTitle);
    }
    // getResourceName turns the id left by the failed step into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
