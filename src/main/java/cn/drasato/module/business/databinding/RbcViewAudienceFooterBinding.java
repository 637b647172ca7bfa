/*
 * Binds the rbc_view_audience_footer layout to two image buttons, a RoomBoxLikeView, three text
 * views and its ConstraintLayout root. inflate loads the layout through XMLParseInstrumentation,
 * optionally attaches it to a parent, and hands the root to bind. bind resolves the children by id
 * in a fixed order and throws with the first missing id. The root is stored in two fields: the
 * private one backs getRoot, and the public one is available to callers.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.view.likeView.RoomBoxLikeView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewAudienceFooterBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageButton btnClearSurface;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final RoomBoxLikeView likeView;

  @NonNull
  public final AppCompatTextView onceLikeNumView;

  /**
   * Despite the name, this is the public field, not the one getRoot reads. bind fills it with the
   * same cast root, so both fields hold one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Parameter names are crossed with field names: rootView goes to rootView_, and rootView0 goes
   * to the public rootView. Swapping them at a call site compiles, because both are
   * ConstraintLayout.
   */
  private RbcViewAudienceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClearSurface, @NonNull ImageButton btnLike,
      @NonNull RoomBoxLikeView likeView, @NonNull AppCompatTextView onceLikeNumView,
      @NonNull ConstraintLayout rootView0, @NonNull TextView tvCommentInput,
      @NonNull TextView tvLikeNum) {
    this.rootView_ = rootView;
    this.btnClearSurface = btnClearSurface;
    this.btnLike = btnLike;
    this.likeView = likeView;
    this.onceLikeNumView = onceLikeNumView;
    this.rootView = rootView0;
    this.tvCommentInput = tvCommentInput;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RbcViewAudienceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewAudienceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to XMLParseInstrumentation is always false; attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_audience_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewAudienceFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is btn_clear_surface, btn_like, like_view, once_like_num_view, tv_comment_input,
    // tv_like_num. For example, if both like_view and tv_like_num are missing, only like_view is
    // named, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_clear_surface;
      ImageButton btnClearSurface = rootView.findViewById(id);
      if (btnClearSurface == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageButton btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.like_view;
      RoomBoxLikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.once_like_num_view;
      AppCompatTextView onceLikeNumView = rootView.findViewById(id);
      if (onceLikeNumView == null) {
        break missingId;
      }

      // The root cast happens before the last two lookups. A non-ConstraintLayout root therefore
      // throws ClassCastException here, and a missing tv_comment_input or tv_like_num is never
      // reported.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.tv_comment_input;
      TextView tvCommentInput = rootView.findViewById(id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new RbcViewAudienceFooterBinding((ConstraintLayout) rootView, btnClearSurface, btnLike,
          likeView, onceLikeNumView, rootView0, tvCommentInput, tvLikeNum);
    }
    // Maps the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
