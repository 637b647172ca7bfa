/*
 * Holds seven child views of a ConstraintLayout root: an inner avatar container, four image views,
 * a text view and a RoomBoxStuAvatar. Callers reach them through fields instead of searching the
 * tree. bind looks up each ID in a fixed order and either returns a fully populated instance or
 * throws, so no field is ever left null.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseFragmentRightmenuFloatingBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rbClAvatar;

  @NonNull
  public final AppCompatImageView rbIvBadge;

  @NonNull
  public final AppCompatImageView rbIvBtnChat;

  @NonNull
  public final AppCompatImageView rbIvBtnHand;

  @NonNull
  public final AppCompatImageView rbIvRightOperation;

  @NonNull
  public final AppCompatTextView rbTvStar;

  @NonNull
  public final RoomBoxStuAvatar rbUserInfoView;

  public CourseFragmentRightmenuFloatingBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rbClAvatar, @NonNull AppCompatImageView rbIvBadge, @NonNull AppCompatImageView rbIvBtnChat, @NonNull AppCompatImageView rbIvBtnHand, @NonNull AppCompatImageView rbIvRightOperation, @NonNull AppCompatTextView rbTvStar, @NonNull RoomBoxStuAvatar rbUserInfoView) {
    this.rootView = rootView;
    this.rbClAvatar = rbClAvatar;
    this.rbIvBadge = rbIvBadge;
    this.rbIvBtnChat = rbIvBtnChat;
    this.rbIvBtnHand = rbIvBtnHand;
    this.rbIvRightOperation = rbIvRightOperation;
    this.rbTvStar = rbTvStar;
    this.rbUserInfoView = rbUserInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentRightmenuFloatingBtnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both rb_iv_badge and
    // rb_tv_star are absent, only rb_iv_badge is named in the exception.
    missingId: {
      id = R.id.rb_cl_avatar;
      ConstraintLayout rbClAvatar = rootView.findViewById(id);
      if (rbClAvatar == null) {
        break missingId;
      }

      id = R.id.rb_iv_badge;
      AppCompatImageView rbIvBadge = rootView.findViewById(id);
      if (rbIvBadge == null) {
        break missingId;
      }

      id = R.id.rb_iv_btn_chat;
      AppCompatImageView rbIvBtnChat = rootView.findViewById(id);
      if (rbIvBtnChat == null) {
        break missingId;
      }

      id = R.id.rb_iv_btn_hand;
      AppCompatImageView rbIvBtnHand = rootView.findViewById(id);
      if (rbIvBtnHand == null) {
        break missingId;
      }

      id = R.id.rb_iv_right_operation;
      AppCompatImageView rbIvRightOperation = rootView.findViewById(id);
      if (rbIvRightOperation == null) {
        break missingId;
      }

      id = R.id.rb_tv_star;
      AppCompatTextView rbTvStar = rootView.findViewById(id);
      if (rbTvStar == null) {
        break missingId;
      }

      id = R.id.rb_user_info_view;
      // The assignment casts to RoomBoxStuAvatar, so a view with this ID of another class raises
      // ClassCastException rather than the missing-view error.
      RoomBoxStuAvatar rbUserInfoView = rootView.findViewById(id);
      if (rbUserInfoView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's top-level
      // ConstraintLayout.
      return new CourseFragmentRightmenuFloatingBtnBinding((ConstraintLayout) rootView, rbClAvatar, rbIvBadge, rbIvBtnChat, rbIvBtnHand, rbIvRightOperation, rbTvStar, rbUserInfoView);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its full resource name
    // for the message, and itself throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
