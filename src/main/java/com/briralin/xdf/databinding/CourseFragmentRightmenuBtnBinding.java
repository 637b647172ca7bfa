/*
 * Binds a right-side menu layout: a ConstraintLayout root with an avatar and four image buttons
 * for hand, member, talk and video. bind looks up the five child ids in that order and throws
 * naming the first absent one. When all five are found, the constructor assigns the public fields.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseFragmentRightmenuBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomBoxStuAvatar avatar;

  @NonNull
  public final AppCompatImageView courseIvHand;

  @NonNull
  public final AppCompatImageView memberButton;

  @NonNull
  public final AppCompatImageView talkButton;

  @NonNull
  public final AppCompatImageView videoButton;

  /**
   * Same object as memberButton, since both are assigned from the memberButton parameter; either
   * name reaches the course_iv_member view.
   */
  @NonNull
  public final AppCompatImageView courseIvMember;

  /**
   * Callers building this directly must keep the argument order, because four parameters share the
   * AppCompatImageView type and a swap compiles without warning.
   */
  public CourseFragmentRightmenuBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomBoxStuAvatar avatar, @NonNull AppCompatImageView handButton,
      @NonNull AppCompatImageView memberButton, @NonNull AppCompatImageView talkButton,
      @NonNull AppCompatImageView videoButton) {
    this.rootView = rootView;
    this.courseIvMember = memberButton;
    this.avatar = avatar;
    this.courseIvHand = handButton;
    this.memberButton = memberButton;
    this.talkButton = talkButton;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentRightmenuBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // As an example of the order, a layout missing both course_iv_hand and course_iv_video fails
    // with course_iv_hand, the earlier lookup.
    missingId: {
      id = R.id.course_iv_avatar;
      RoomBoxStuAvatar avatar = (RoomBoxStuAvatar) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.course_iv_hand;
      AppCompatImageView handButton = (AppCompatImageView) rootView.findViewById(id);
      if (handButton == null) {
        break missingId;
      }

      id = R.id.course_iv_member;
      AppCompatImageView memberButton = (AppCompatImageView) rootView.findViewById(id);
      if (memberButton == null) {
        break missingId;
      }

      id = R.id.course_iv_talk;
      AppCompatImageView talkButton = (AppCompatImageView) rootView.findViewById(id);
      if (talkButton == null) {
        break missingId;
      }

      id = R.id.course_iv_video;
      AppCompatImageView videoButton = (AppCompatImageView) rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CourseFragmentRightmenuBtnBinding((ConstraintLayout) rootView, avatar, handButton,
          memberButton, talkButton, videoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
