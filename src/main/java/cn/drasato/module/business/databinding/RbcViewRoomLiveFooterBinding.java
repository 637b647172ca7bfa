/*
 * Gives typed access to the ten required views of the live room footer layout, including a
 * FloatCommentInputView and a Space. inflate builds the layout, attaches it to a parent only on
 * request and hands the root to bind; bind can also be used directly on a view already inflated
 * from this layout. bind resolves ids in declaration order and fails fast on the first absent one,
 * so every field of a returned instance is non-null.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.view.FloatCommentInputView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewRoomLiveFooterBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomFunction;

  @NonNull
  public final FloatCommentInputView floatCommentInputView;

  @NonNull
  public final AppCompatImageView ivLiveBeauty;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivLiveFlip;

  @NonNull
  public final AppCompatImageView ivLiveMirror;

  @NonNull
  public final AppCompatImageView ivLiveMute;

  @NonNull
  public final AppCompatImageView ivLiveZan;

  @NonNull
  public final Space spaceLiveZan;

  @NonNull
  public final AppCompatTextView tvZanCount;

  /**
   * Only bind calls this private constructor, after each view has been found.
   */
  private RbcViewRoomLiveFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomFunction,
      @NonNull FloatCommentInputView floatCommentInputView,
      @NonNull AppCompatImageView ivLiveBeauty, @NonNull AppCompatImageView ivLiveChat,
      @NonNull AppCompatImageView ivLiveFlip, @NonNull AppCompatImageView ivLiveMirror,
      @NonNull AppCompatImageView ivLiveMute, @NonNull AppCompatImageView ivLiveZan,
      @NonNull Space spaceLiveZan, @NonNull AppCompatTextView tvZanCount) {
    this.rootView = rootView;
    this.clBottomFunction = clBottomFunction;
    this.floatCommentInputView = floatCommentInputView;
    this.ivLiveBeauty = ivLiveBeauty;
    this.ivLiveChat = ivLiveChat;
    this.ivLiveFlip = ivLiveFlip;
    this.ivLiveMirror = ivLiveMirror;
    this.ivLiveMute = ivLiveMute;
    this.ivLiveZan = ivLiveZan;
    this.spaceLiveZan = spaceLiveZan;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewRoomLiveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewRoomLiveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null LayoutInflater satisfies the instanceof test, so
    // XMLParseInstrumentation.inflate does the inflation; attachToRoot is false in both branches.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rbc_view_room_live_footer, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_room_live_footer, parent, false);
    // The root is added to parent by hand; passing true with a null parent ends in
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewRoomLiveFooterBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the missing view for the exception message.
    int id;
    // The labeled block acts as a chain of early exits: any null lookup breaks to the throw, and
    // the constructor call is reached only when all ten views exist.
    missingId: {
      id = R.id.cl_bottom_function;
      ConstraintLayout clBottomFunction = rootView.findViewById(id);
      if (clBottomFunction == null) {
        break missingId;
      }

      id = R.id.float_comment_input_view;
      FloatCommentInputView floatCommentInputView = rootView.findViewById(id);
      if (floatCommentInputView == null) {
        break missingId;
      }

      id = R.id.iv_live_beauty;
      AppCompatImageView ivLiveBeauty = rootView.findViewById(id);
      if (ivLiveBeauty == null) {
        break missingId;
      }

      id = R.id.iv_live_chat;
      AppCompatImageView ivLiveChat = rootView.findViewById(id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_live_flip;
      AppCompatImageView ivLiveFlip = rootView.findViewById(id);
      if (ivLiveFlip == null) {
        break missingId;
      }

      id = R.id.iv_live_mirror;
      AppCompatImageView ivLiveMirror = rootView.findViewById(id);
      if (ivLiveMirror == null) {
        break missingId;
      }

      id = R.id.iv_live_mute;
      AppCompatImageView ivLiveMute = rootView.findViewById(id);
      if (ivLiveMute == null) {
        break missingId;
      }

      id = R.id.iv_live_zan;
      AppCompatImageView ivLiveZan = rootView.findViewById(id);
      if (ivLiveZan == null) {
        break missingId;
      }

      id = R.id.space_live_zan;
      Space spaceLiveZan = rootView.findViewById(id);
      if (spaceLiveZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      AppCompatTextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new RbcViewRoomLiveFooterBinding((ConstraintLayout) rootView, clBottomFunction,
          floatCommentInputView, ivLiveBeauty, ivLiveChat, ivLiveFlip, ivLiveMirror, ivLiveMute,
          ivLiveZan, spaceLiveZan, tvZanCount);
    }
    // Example: a layout lacking space_live_zan passes the first eight lookups and breaks with id
    // equal to R.id.space_live_zan, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
