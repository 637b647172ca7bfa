/*
 * Wraps the xdfroom_view_player layout, a ConstraintLayout root, and exposes its required children
 * as public final fields. Most children are held as their own view types. view_player_bottom,
 * view_player_center and view_player_top are each found as a plain View and handed to the matching
 * nested binding's bind, so callers reach their contents through nested binding objects. inflate
 * always ends in bind, which resolves the children in a fixed order and throws at the first one
 * that is missing. The private constructor is reached only once every lookup has succeeded.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.view.XDFRoomRelativeLayout;
import com.briralin.playback.R;
import com.briralin.playback.view.ProgressInfoView;
import com.briralin.playback.view.RoomBoxAiFeedbackView;
import com.briralin.playback.view.RoomBoxAiGuideView;
import com.briralin.playback.view.RoomBoxITeachView;
import com.briralin.playback.view.RoomBoxQuestionView;
import com.briralin.playback.view.RoomboxStatusView;

/**
 * This class contains a reference to the root view in the inflated XML layout.
 * References to any child views with an ID will also be included here.
 */
public final class XdfroomViewPlayerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast; bind performs that
   * cast when it constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XDFRoomRelativeLayout appVideoBox;

  @NonNull
  public final AppCompatImageView playerFg;

  @NonNull
  public final ProgressInfoView progressInfoView;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Built from the view with the ID view_player_bottom by the nested binding's bind, rather than
   * stored as a view itself.
   */
  @NonNull
  public final XdfroomViewPlayerBottomBinding viewPlayerBottom;

  @NonNull
  public final XdfroomViewPlayerCenterBinding viewPlayerCenter;

  @NonNull
  public final XdfroomViewPlayerTopBinding viewPlayerTop;

  @NonNull
  public final RoomBoxAiFeedbackView viewRoomboxAiFeedbackView;

  @NonNull
  public final RoomBoxAiGuideView viewRoomboxAiGuideView;

  @NonNull
  public final RoomBoxITeachView viewRoomboxIteachView;

  @NonNull
  public final RoomBoxQuestionView viewRoomboxQuestionView;

  @NonNull
  public final RoomboxStatusView viewRoomboxStatusView;

  @NonNull
  public final FrameLayout viewRoomboxSubtitle;

  /**
   * Private, so instances come only from bind, which passes every reference after checking that it
   * is non-null.
   */
  private XdfroomViewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XDFRoomRelativeLayout appVideoBox, @NonNull AppCompatImageView playerFg,
      @NonNull ProgressInfoView progressInfoView, @NonNull FrameLayout videoView,
      @NonNull XdfroomViewPlayerBottomBinding viewPlayerBottom,
      @NonNull XdfroomViewPlayerCenterBinding viewPlayerCenter,
      @NonNull XdfroomViewPlayerTopBinding viewPlayerTop,
      @NonNull RoomBoxAiFeedbackView viewRoomboxAiFeedbackView,
      @NonNull RoomBoxAiGuideView viewRoomboxAiGuideView,
      @NonNull RoomBoxITeachView viewRoomboxIteachView,
      @NonNull RoomBoxQuestionView viewRoomboxQuestionView,
      @NonNull RoomboxStatusView viewRoomboxStatusView, @NonNull FrameLayout viewRoomboxSubtitle) {
    this.rootView = rootView;
    this.appVideoBox = appVideoBox;
    this.playerFg = playerFg;
    this.progressInfoView = progressInfoView;
    this.videoView = videoView;
    this.viewPlayerBottom = viewPlayerBottom;
    this.viewPlayerCenter = viewPlayerCenter;
    this.viewPlayerTop = viewPlayerTop;
    this.viewRoomboxAiFeedbackView = viewRoomboxAiFeedbackView;
    this.viewRoomboxAiGuideView = viewRoomboxAiGuideView;
    this.viewRoomboxIteachView = viewRoomboxIteachView;
    this.viewRoomboxQuestionView = viewRoomboxQuestionView;
    this.viewRoomboxStatusView = viewRoomboxStatusView;
    this.viewRoomboxSubtitle = viewRoomboxSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done separately below, so bind always receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just searched for.
    // For example, if progress_info_view is absent, app_video_box and player_fg were found first
    // and the message names progress_info_view.
    missingId: {
      id = R.id.app_video_box;
      XDFRoomRelativeLayout appVideoBox = (XDFRoomRelativeLayout) rootView.findViewById(id);
      if (appVideoBox == null) {
        break missingId;
      }

      id = R.id.player_fg;
      AppCompatImageView playerFg = (AppCompatImageView) rootView.findViewById(id);
      if (playerFg == null) {
        break missingId;
      }

      id = R.id.progress_info_view;
      ProgressInfoView progressInfoView = (ProgressInfoView) rootView.findViewById(id);
      if (progressInfoView == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = (FrameLayout) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_player_bottom;
      // Found as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View viewPlayerBottom = rootView.findViewById(id);
      if (viewPlayerBottom == null) {
        break missingId;
      }
      // Called only after the null check, so a missing included root is reported by this method.
      // Any exception the nested bind throws propagates out of here unchanged, and no player
      // binding is created.
      XdfroomViewPlayerBottomBinding binding_viewPlayerBottom = XdfroomViewPlayerBottomBinding.bind(viewPlayerBottom);

      id = R.id.view_player_center;
      View viewPlayerCenter = rootView.findViewById(id);
      if (viewPlayerCenter == null) {
        break missingId;
      }
      XdfroomViewPlayerCenterBinding binding_viewPlayerCenter = XdfroomViewPlayerCenterBinding.bind(viewPlayerCenter);

      id = R.id.view_player_top;
      View viewPlayerTop = rootView.findViewById(id);
      if (viewPlayerTop == null) {
        break missingId;
      }
      XdfroomViewPlayerTopBinding binding_viewPlayerTop = XdfroomViewPlayerTopBinding.bind(viewPlayerTop);

      // These lookups run only after all three nested binds return, so an exception from a nested
      // bind stops the method before any of these views is checked.
      id = R.id.view_roombox_ai_feedback_view;
      RoomBoxAiFeedbackView viewRoomboxAiFeedbackView = (RoomBoxAiFeedbackView) rootView.findViewById(id);
      if (viewRoomboxAiFeedbackView == null) {
        break missingId;
      }

      id = R.id.view_roombox_ai_guide_view;
      RoomBoxAiGuideView viewRoomboxAiGuideView = (RoomBoxAiGuideView) rootView.findViewById(id);
      if (viewRoomboxAiGuideView == null) {
        break missingId;
      }

      id = R.id.view_roombox_iteach_view;
      RoomBoxITeachView viewRoomboxIteachView = (RoomBoxITeachView) rootView.findViewById(id);
      if (viewRoomboxIteachView == null) {
        break missingId;
      }

      id = R.id.view_roombox_question_view;
      RoomBoxQuestionView viewRoomboxQuestionView = (RoomBoxQuestionView) rootView.findViewById(id);
      if (viewRoomboxQuestionView == null) {
        break missingId;
      }

      id = R.id.view_roombox_status_view;
      RoomboxStatusView viewRoomboxStatusView = (RoomboxStatusView) rootView.findViewById(id);
      if (viewRoomboxStatusView == null) {
        break missingId;
      }

      id = R.id.view_roombox_subtitle;
      FrameLayout viewRoomboxSubtitle = (FrameLayout) rootView.findViewById(id);
      if (viewRoomboxSubtitle == null) {
        break missingId;
      }

      // Reached only when all thirteen references are non-null. The ConstraintLayout cast happens
      // here, last, so a root of another type fails with ClassCastException only after every child
      // lookup has succeeded.
      return new XdfroomViewPlayerBinding((ConstraintLayout) rootView, appVideoBox, playerFg,
          progressInfoView, videoView, binding_viewPlayerBottom, binding_viewPlayerCenter,
          binding_viewPlayerTop, viewRoomboxAiFeedbackView, viewRoomboxAiGuideView,
          viewRoomboxIteachView, viewRoomboxQuestionView, viewRoomboxStatusView,
          viewRoomboxSubtitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name so the message
    // identifies the missing view. For example, the name ends in id/view_roombox_subtitle when
    // only the subtitle container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
