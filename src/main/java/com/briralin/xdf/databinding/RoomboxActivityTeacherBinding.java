/*
 * Binds thirteen required children under a ConstraintLayout root, ten of them FrameLayouts. Unlike
 * the other bindings here, the constructor and root field are private, so bind is the only way to
 * obtain an instance and getRoot the only way to reach the root. bind resolves every ID from one
 * array in a loop, then casts each slot by position into the constructor.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.teacher.ui.video.RoomBoxVideoView;
import com.briralin.xdf.R;

/**
 * Binding for the teacher classroom (roombox_activity_teacher): the fragment containers, the MP4
 * video, the slip button and the live badge.
 */
public final class RoomboxActivityTeacherBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; outside code reads the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout courseFlDanMu;

  @NonNull
  public final FrameLayout courseFlDanMuGif;

  @NonNull
  public final FrameLayout courseFlMenu;

  @NonNull
  public final FrameLayout courseFlMenuBtn;

  @NonNull
  public final FrameLayout courseFlPpt;

  @NonNull
  public final FrameLayout courseFlPptAndMp4;

  @NonNull
  public final FrameLayout courseFlRight;

  @NonNull
  public final FrameLayout courseFlTop;

  @NonNull
  public final AppCompatImageView courseIvSlip;

  @NonNull
  public final RoomBoxVideoView courseRbMp4;

  @NonNull
  public final FrameLayout rbBigImg;

  @NonNull
  public final FrameLayout rbFlChatInput;

  @NonNull
  public final AppCompatTextView rbTvLive;

  private RoomboxActivityTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout courseFlDanMu, @NonNull FrameLayout courseFlDanMuGif,
      @NonNull FrameLayout courseFlMenu, @NonNull FrameLayout courseFlMenuBtn,
      @NonNull FrameLayout courseFlPpt, @NonNull FrameLayout courseFlPptAndMp4,
      @NonNull FrameLayout courseFlRight, @NonNull FrameLayout courseFlTop,
      @NonNull AppCompatImageView courseIvSlip, @NonNull RoomBoxVideoView courseRbMp4,
      @NonNull FrameLayout rbBigImg, @NonNull FrameLayout rbFlChatInput,
      @NonNull AppCompatTextView rbTvLive) {
    this.rootView = rootView;
    this.courseFlDanMu = courseFlDanMu;
    this.courseFlDanMuGif = courseFlDanMuGif;
    this.courseFlMenu = courseFlMenu;
    this.courseFlMenuBtn = courseFlMenuBtn;
    this.courseFlPpt = courseFlPpt;
    this.courseFlPptAndMp4 = courseFlPptAndMp4;
    this.courseFlRight = courseFlRight;
    this.courseFlTop = courseFlTop;
    this.courseIvSlip = courseIvSlip;
    this.courseRbMp4 = courseRbMp4;
    this.rbBigImg = rbBigImg;
    this.rbFlChatInput = rbFlChatInput;
    this.rbTvLive = rbTvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxActivityTeacherBinding bind(@NonNull View rootView) {
    // Array order is a contract with the casts below. Index 9 must stay course_rb_mp4 because
    // views[9] is cast to RoomBoxVideoView, so adding or reordering IDs means changing both places
    // together.
    int[] ids = {R.id.course_fl_dan_mu, R.id.course_fl_dan_mu_gif, R.id.course_fl_menu,
        R.id.course_fl_menu_btn, R.id.course_fl_ppt, R.id.course_fl_ppt_and_mp4,
        R.id.course_fl_right, R.id.course_fl_top, R.id.course_iv_slip, R.id.course_rb_mp4,
        R.id.rb_big_img, R.id.rb_fl_chat_input, R.id.rb_tv_live};
    // Sized from ids so the loop and the array stay in step; every slot is non-null once the loop
    // completes.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Views are held as plain View here. A wrong class under an ID is only detected by the
      // ClassCastException at the constructor call, after all lookups have succeeded.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // Throws inside the loop, so the first missing ID in array order is reported, e.g.
        // course_fl_menu if both it and rb_tv_live are absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts are positional: views[8] is the AppCompatImageView, views[9] the RoomBoxVideoView
    // and views[12] the AppCompatTextView, and every other index is a FrameLayout.
    return new RoomboxActivityTeacherBinding((ConstraintLayout) rootView,
        (FrameLayout) views[0], (FrameLayout) views[1], (FrameLayout) views[2],
        (FrameLayout) views[3], (FrameLayout) views[4], (FrameLayout) views[5],
        (FrameLayout) views[6], (FrameLayout) views[7], (AppCompatImageView) views[8],
        (RoomBoxVideoView) views[9], (FrameLayout) views[10], (FrameLayout) views[11],
        (AppCompatTextView) views[12]);
  }
}
