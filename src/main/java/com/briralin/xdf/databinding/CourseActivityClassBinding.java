/*
 * Holds typed references to the classroom layout: the root ConstraintLayout and 33 child views
 * found by id. bind looks up each child in a fixed order under the given root. At the first one
 * that is absent it throws NullPointerException naming that id's resource. Only when every lookup
 * succeeds does it build the binding; getRoot then returns the root.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.prichat.RoomboxPrivateChatView;
import com.briralin.course.ui.video.RoomBoxVideoView;
import com.briralin.ui.view.resizableview.ResizeFrameLayout;
import com.briralin.xdf.R;

/**
 * The student classroom: video, whiteboard, menu and overlay containers.
 */
public final class CourseActivityClassBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.course_fl_back. It is the first lookup, so its absence is reported before any
   * other.
   */
  @NonNull
  public final FrameLayout courseFlBack;

  /**
   * Bound from R.id.course_fl_big_video.
   */
  @NonNull
  public final FrameLayout courseFlBigVideo;

  /**
   * Bound from R.id.course_fl_big_video_resize. The view there must be a ResizeFrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final ResizeFrameLayout courseFlBigVideoResize;

  /**
   * Typed ConstraintLayout rather than FrameLayout, so course_fl_container must be declared as
   * one.
   */
  @NonNull
  public final ConstraintLayout courseFlContainer;

  /**
   * Bound from R.id.course_fl_dan_mu.
   */
  @NonNull
  public final FrameLayout courseFlDanMu;

  /**
   * Bound from R.id.course_fl_dan_mu_gif, a separate view from courseFlDanMu.
   */
  @NonNull
  public final FrameLayout courseFlDanMuGif;

  @NonNull
  public final FrameLayout courseFlLeft;

  @NonNull
  public final FrameLayout courseFlMenu;

  /**
   * Bound from R.id.course_fl_menu_btn.
   */
  @NonNull
  public final FrameLayout courseFlMenuBtn;

  /**
   * Bound from R.id.course_fl_menu_floating_btn, which is a different view from courseFlMenuBtn.
   */
  @NonNull
  public final FrameLayout courseFlMenuFloatingBtn;

  @NonNull
  public final FrameLayout courseFlOperation;

  @NonNull
  public final FrameLayout courseFlPpt;

  /**
   * Bound from R.id.course_fl_ppt_and_mp4, separate from courseFlPpt.
   */
  @NonNull
  public final FrameLayout courseFlPptAndMp4;

  @NonNull
  public final FrameLayout courseFlRight;

  @NonNull
  public final FrameLayout courseFlSsTool;

  @NonNull
  public final FrameLayout courseFlStar;

  @NonNull
  public final FrameLayout courseFlTop;

  /**
   * Bound from R.id.course_fl_top_video_wall, separate from courseFlVideoWall.
   */
  @NonNull
  public final FrameLayout courseFlTopVideoWall;

  @NonNull
  public final FrameLayout courseFlVideoWall;

  @NonNull
  public final FrameLayout courseFlWheelVideo;

  /**
   * Bound from R.id.course_guest_switch_right, an id that does not match the field name.
   */
  @NonNull
  public final FrameLayout courseTorviMexRight;

  @NonNull
  public final AppCompatImageView courseIvSlip;

  /**
   * Bound from R.id.course_rb_mp4. The view there must be a RoomBoxVideoView.
   */
  @NonNull
  public final RoomBoxVideoView courseRbMp4;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed FrameLayout, so the view under R.id.iv_class_signal must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout ivClassSignal;

  /**
   * Bound from R.id.pri_chat_view. The view there must be a RoomboxPrivateChatView.
   */
  @NonNull
  public final RoomboxPrivateChatView priChatView;

  @NonNull
  public final FrameLayout rbBigImg;

  @NonNull
  public final FrameLayout rbFlChatInput;

  @NonNull
  public final AppCompatImageView rbIvCourseStageForward;

  /**
   * The only LinearLayout here, bound from R.id.rb_ll_whiteboard_option.
   */
  @NonNull
  public final LinearLayout rbLlWhiteboardOption;

  @NonNull
  public final AppCompatTextView rbTvLive;

  /**
   * Bound from R.id.video_player. It is the last lookup, so it is reported only when all the
   * others are present.
   */
  @NonNull
  public final FrameLayout videoPlayer;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures none is null.
   */
  public CourseActivityClassBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout courseFlBack, @NonNull FrameLayout courseFlBigVideo, @NonNull ResizeFrameLayout courseFlBigVideoResize, @NonNull ConstraintLayout courseFlContainer, @NonNull FrameLayout courseFlDanMu, @NonNull FrameLayout courseFlDanMuGif, @NonNull FrameLayout courseFlLeft, @NonNull FrameLayout courseFlMenu, @NonNull FrameLayout courseFlMenuBtn, @NonNull FrameLayout courseFlMenuFloatingBtn, @NonNull FrameLayout courseFlOperation, @NonNull FrameLayout courseFlPpt, @NonNull FrameLayout courseFlPptAndMp4, @NonNull FrameLayout courseFlRight, @NonNull FrameLayout courseFlSsTool, @NonNull FrameLayout courseFlStar, @NonNull FrameLayout courseFlTop, @NonNull FrameLayout courseFlTopVideoWall, @NonNull FrameLayout courseFlVideoWall, @NonNull FrameLayout courseFlWheelVideo, @NonNull FrameLayout courseTorviMexRight, @NonNull AppCompatImageView courseIvSlip, @NonNull RoomBoxVideoView courseRbMp4, @NonNull FrameLayout flBadge, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout ivClassSignal, @NonNull RoomboxPrivateChatView priChatView, @NonNull FrameLayout rbBigImg, @NonNull FrameLayout rbFlChatInput, @NonNull AppCompatImageView rbIvCourseStageForward, @NonNull LinearLayout rbLlWhiteboardOption, @NonNull AppCompatTextView rbTvLive, @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.courseFlBack = courseFlBack;
    this.courseFlBigVideo = courseFlBigVideo;
    this.courseFlBigVideoResize = courseFlBigVideoResize;
    this.courseFlContainer = courseFlContainer;
    this.courseFlDanMu = courseFlDanMu;
    this.courseFlDanMuGif = courseFlDanMuGif;
    this.courseFlLeft = courseFlLeft;
    this.courseFlMenu = courseFlMenu;
    this.courseFlMenuBtn = courseFlMenuBtn;
    this.courseFlMenuFloatingBtn = courseFlMenuFloatingBtn;
    this.courseFlOperation = courseFlOperation;
    this.courseFlPpt = courseFlPpt;
    this.courseFlPptAndMp4 = courseFlPptAndMp4;
    this.courseFlRight = courseFlRight;
    this.courseFlSsTool = courseFlSsTool;
    this.courseFlStar = courseFlStar;
    this.courseFlTop = courseFlTop;
    this.courseFlTopVideoWall = courseFlTopVideoWall;
    this.courseFlVideoWall = courseFlVideoWall;
    this.courseFlWheelVideo = courseFlWheelVideo;
    this.courseTorviMexRight = courseTorviMexRight;
    this.courseIvSlip = courseIvSlip;
    this.courseRbMp4 = courseRbMp4;
    this.flBadge = flBadge;
    this.fragmentContainer = fragmentContainer;
    this.ivClassSignal = ivClassSignal;
    this.priChatView = priChatView;
    this.rbBigImg = rbBigImg;
    this.rbFlChatInput = rbFlChatInput;
    this.rbIvCourseStageForward = rbIvCourseStageForward;
    this.rbLlWhiteboardOption = rbLlWhiteboardOption;
    this.rbTvLive = rbTvLive;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  /**
   * rootView must be the layout's root ConstraintLayout. Lookups search it and its descendants,
   * and the final cast throws ClassCastException if it is another class.
   */
  @NonNull
  public static CourseActivityClassBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the code after the block can name the one that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.course_fl_back;
      // Assigning to a typed local casts the found view. A view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      FrameLayout courseFlBack = rootView.findViewById(id);
      if (courseFlBack == null) {
        break missingId;
      }

      id = R.id.course_fl_big_video;
      FrameLayout courseFlBigVideo = rootView.findViewById(id);
      if (courseFlBigVideo == null) {
        break missingId;
      }

      id = R.id.course_fl_big_video_resize;
      ResizeFrameLayout courseFlBigVideoResize = rootView.findViewById(id);
      if (courseFlBigVideoResize == null) {
        break missingId;
      }

      id = R.id.course_fl_container;
      ConstraintLayout courseFlContainer = rootView.findViewById(id);
      if (courseFlContainer == null) {
        break missingId;
      }

      id = R.id.course_fl_dan_mu;
      FrameLayout courseFlDanMu = rootView.findViewById(id);
      if (courseFlDanMu == null) {
        break missingId;
      }

      id = R.id.course_fl_dan_mu_gif;
      FrameLayout courseFlDanMuGif = rootView.findViewById(id);
      if (courseFlDanMuGif == null) {
        break missingId;
      }

      id = R.id.course_fl_left;
      FrameLayout courseFlLeft = rootView.findViewById(id);
      if (courseFlLeft == null) {
        break missingId;
      }

      id = R.id.course_fl_menu;
      FrameLayout courseFlMenu = rootView.findViewById(id);
      if (courseFlMenu == null) {
        break missingId;
      }

      id = R.id.course_fl_menu_btn;
      FrameLayout courseFlMenuBtn = rootView.findViewById(id);
      if (courseFlMenuBtn == null) {
        break missingId;
      }

      id = R.id.course_fl_menu_floating_btn;
      FrameLayout courseFlMenuFloatingBtn = rootView.findViewById(id);
      if (courseFlMenuFloatingBtn == null) {
        break missingId;
      }

      id = R.id.course_fl_operation;
      FrameLayout courseFlOperation = rootView.findViewById(id);
      if (courseFlOperation == null) {
        break missingId;
      }

      id = R.id.course_fl_ppt;
      FrameLayout courseFlPpt = rootView.findViewById(id);
      if (courseFlPpt == null) {
        break missingId;
      }

      id = R.id.course_fl_ppt_and_mp4;
      FrameLayout courseFlPptAndMp4 = rootView.findViewById(id);
      if (courseFlPptAndMp4 == null) {
        break missingId;
      }

      id = R.id.course_fl_right;
      FrameLayout courseFlRight = rootView.findViewById(id);
      if (courseFlRight == null) {
        break missingId;
      }

      id = R.id.course_fl_ss_tool;
      FrameLayout courseFlSsTool = rootView.findViewById(id);
      if (courseFlSsTool == null) {
        break missingId;
      }

      id = R.id.course_fl_star;
      FrameLayout courseFlStar = rootView.findViewById(id);
      if (courseFlStar == null) {
        break missingId;
      }

      id = R.id.course_fl_top;
      FrameLayout courseFlTop = rootView.findViewById(id);
      if (courseFlTop == null) {
        break missingId;
      }

      id = R.id.course_fl_top_video_wall;
      FrameLayout courseFlTopVideoWall = rootView.findViewById(id);
      if (courseFlTopVideoWall == null) {
        break missingId;
      }

      id = R.id.course_fl_video_wall;
      FrameLayout courseFlVideoWall = rootView.findViewById(id);
      if (courseFlVideoWall == null) {
        break missingId;
      }

      id = R.id.course_fl_wheel_video;
      FrameLayout courseFlWheelVideo = rootView.findViewById(id);
      if (courseFlWheelVideo == null) {
        break missingId;
      }

      // The id for courseTorviMexRight is course_guest_switch_right.
      id = R.id.course_guest_switch_right;
      FrameLayout courseTorviMexRight = rootView.findViewById(id);
      if (courseTorviMexRight == null) {
        break missingId;
      }

      id = R.id.course_iv_slip;
      AppCompatImageView courseIvSlip = rootView.findViewById(id);
      if (courseIvSlip == null) {
        break missingId;
      }

      id = R.id.course_rb_mp4;
      RoomBoxVideoView courseRbMp4 = rootView.findViewById(id);
      if (courseRbMp4 == null) {
        break missingId;
      }

      id = R.id.fl_badge;
      FrameLayout flBadge = rootView.findViewById(id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_class_signal;
      FrameLayout ivClassSignal = rootView.findViewById(id);
      if (ivClassSignal == null) {
        break missingId;
      }

      id = R.id.pri_chat_view;
      RoomboxPrivateChatView priChatView = rootView.findViewById(id);
      if (priChatView == null) {
        break missingId;
      }

      id = R.id.rb_big_img;
      FrameLayout rbBigImg = rootView.findViewById(id);
      if (rbBigImg == null) {
        break missingId;
      }

      id = R.id.rb_fl_chat_input;
      FrameLayout rbFlChatInput = rootView.findViewById(id);
      if (rbFlChatInput == null) {
        break missingId;
      }

      id = R.id.rb_iv_course_stage_forward;
      AppCompatImageView rbIvCourseStageForward = rootView.findViewById(id);
      if (rbIvCourseStageForward == null) {
        break missingId;
      }

      id = R.id.rb_ll_whiteboard_option;
      LinearLayout rbLlWhiteboardOption = rootView.findViewById(id);
      if (rbLlWhiteboardOption == null) {
        break missingId;
      }

      id = R.id.rb_tv_live;
      AppCompatTextView rbTvLive = rootView.findViewById(id);
      if (rbTvLive == null) {
        break missingId;
      }

      id = R.id.video_player;
      FrameLayout videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many share the type
      // FrameLayout, so swapping two of them would still compile and bind the wrong views.
      return new CourseActivityClassBinding((ConstraintLayout) rootView, courseFlBack, courseFlBigVideo, courseFlBigVideoResize, courseFlContainer, courseFlDanMu, courseFlDanMuGif, courseFlLeft, courseFlMenu, courseFlMenuBtn, courseFlMenuFloatingBtn, courseFlOperation, courseFlPpt, courseFlPptAndMp4, courseFlRight, courseFlSsTool, courseFlStar, courseFlTop, courseFlTopVideoWall, courseFlVideoWall, courseFlWheelVideo, courseTorviMexRight, courseIvSlip, courseRbMp4, flBadge, fragmentContainer, ivClassSignal, priChatView, rbBigImg, rbFlChatInput, rbIvCourseStageForward, rbLlWhiteboardOption, rbTvLive, videoPlayer);
    }
    // getResourceName gives the full "package:type/name" form. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure. A layout missing both course_fl_menu and video_player
    // reports only "Missing required view with ID: <package>:id/course_fl_menu".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
