/*
 * Binds the views of the rbc_view_room_live_footer_land layout using the same ten field names,
 * types and lookup order as RbcViewRoomLiveFooterBinding, so code using either binding reaches the
 * same controls by the same names. inflate creates the layout, adds it to a parent if asked, and
 * passes the root to bind; bind also accepts a view inflated elsewhere. A failed lookup aborts
 * with the id of the first missing view, so bind never returns a partly filled instance.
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

public final class RbcViewRoomLiveFooterLandBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, and bind produces an instance only when this root
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through the same R.id.cl_bottom_function as in RbcViewRoomLiveFooterBinding, so both
   * layouts must define every shared id for their bindings to succeed.
   */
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
   * Called only from bind, once every reference has passed its null check.
   */
  private RbcViewRoomLiveFooterLandBinding(@NonNull ConstraintLayout rootView,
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
  public static RbcViewRoomLiveFooterLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewRoomLiveFooterLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater parameter is declared as LayoutInflater, a non-null argument always
    // takes the XMLParseInstrumentation.inflate branch; parent supplies layout params only and
    // never does the attaching.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rbc_view_room_live_footer_land, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_room_live_footer_land, parent, false);
    // Attachment happens only here; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewRoomLiveFooterLandBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports the id that failed.
    int id;
    // Breaking out of this block skips the return and lands on the throw; all ten lookups must
    // succeed to construct the binding.
    missingId: {
      id = R.id.cl_bottom_function;
      // findViewById includes rootView itself in its search and yields null for an id it cannot
      // find.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new RbcViewRoomLiveFooterLandBinding((ConstraintLayout) rootView,
          clBottomFunction, floatCommentInputView, ivLiveBeauty, ivLiveChat, ivLiveFlip,
          ivLiveMirror, ivLiveMute, ivLiveZan, spaceLiveZan, tvZanCount);
    }
    // Example: if only tv_zan_count is absent, nine lookups succeed, id is R.id.tv_zan_count, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
