/*
 * Binds the answer panel layout: a ConstraintLayout root with two containers, three image views
 * and a RelativeLayout for web content. Inflation always passes through bind, which checks the six
 * child ids in a fixed order and throws on the first one missing, naming it. Every field is final
 * and is set only once all lookups succeed. A binding can therefore be kept and reused for as long
 * as its view tree lives.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswerContainer;

  @NonNull
  public final CardView cvAnswerContainer;

  @NonNull
  public final AppCompatImageView ivAnswerClose;

  @NonNull
  public final AppCompatImageView ivAnswerFloatingBtn;

  @NonNull
  public final AppCompatImageView ivAnswerMinimize;

  @NonNull
  public final RelativeLayout rlAnswerWeb;

  /**
   * Receives the views bind already found; the argument order matches both the field order and the
   * lookup order in bind.
   */
  private RoomboxViewPlayerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswerContainer, @NonNull CardView cvAnswerContainer,
      @NonNull AppCompatImageView ivAnswerClose, @NonNull AppCompatImageView ivAnswerFloatingBtn,
      @NonNull AppCompatImageView ivAnswerMinimize, @NonNull RelativeLayout rlAnswerWeb) {
    this.rootView = rootView;
    this.clAnswerContainer = clAnswerContainer;
    this.cvAnswerContainer = cvAnswerContainer;
    this.ivAnswerClose = ivAnswerClose;
    this.ivAnswerFloatingBtn = ivAnswerFloatingBtn;
    this.ivAnswerMinimize = ivAnswerMinimize;
    this.rlAnswerWeb = rlAnswerWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing getRoot() in the hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflate call; addView below does it, which needs a
    // non-null parent when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in declaration order, so when several views are missing, only the first of
    // them in this order appears in the exception. With cl_answer_container present but
    // iv_answer_close and rl_answer_web both absent, the message names iv_answer_close.
    missingId: {
      id = R.id.cl_answer_container;
      ConstraintLayout clAnswerContainer = rootView.findViewById(id);
      if (clAnswerContainer == null) {
        break missingId;
      }

      id = R.id.cv_answer_container;
      CardView cvAnswerContainer = rootView.findViewById(id);
      if (cvAnswerContainer == null) {
        break missingId;
      }

      id = R.id.iv_answer_close;
      AppCompatImageView ivAnswerClose = rootView.findViewById(id);
      if (ivAnswerClose == null) {
        break missingId;
      }

      id = R.id.iv_answer_floating_btn;
      AppCompatImageView ivAnswerFloatingBtn = rootView.findViewById(id);
      if (ivAnswerFloatingBtn == null) {
        break missingId;
      }

      id = R.id.iv_answer_minimize;
      AppCompatImageView ivAnswerMinimize = rootView.findViewById(id);
      if (ivAnswerMinimize == null) {
        break missingId;
      }

      id = R.id.rl_answer_web;
      RelativeLayout rlAnswerWeb = rootView.findViewById(id);
      if (rlAnswerWeb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // six children were found.
      return new RoomboxViewPlayerQuestionBinding((ConstraintLayout) rootView, clAnswerContainer,
          cvAnswerContainer, ivAnswerClose, ivAnswerFloatingBtn, ivAnswerMinimize, rlAnswerWeb);
    }
    // Runs only after a break and turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
