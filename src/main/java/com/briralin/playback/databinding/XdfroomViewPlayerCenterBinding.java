/*
 * Wraps the xdfroom_view_player_center layout and gives typed access to eighteen required parts,
 * two of which are bindings for included sub-layouts rather than plain views. inflate builds the
 * tree, attaches it to parent only on request, and always finishes in bind. bind looks up each id
 * below the root in a fixed order, turns the two included roots into their own bindings, and
 * passes everything to the private constructor. Any missing id stops the lookup and throws, so a
 * returned binding never holds a null field, and the root must be a RelativeLayout for the final
 * cast to succeed.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.playback.rightsidebar.RoomBoxLearningLogView;
import com.briralin.playback.view.BrightnessView;
import com.briralin.playback.view.RoomBoxLectureView;
import com.briralin.playback.view.RoomBoxPlayerRightSideContainer;
import com.briralin.playback.view.RoomboxStarView;
import com.briralin.playback.view.VolumeView;
import com.briralin.playback.view.XDFRoomMoreActionButton;

public final class XdfroomViewPlayerCenterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton addMarkBtn;

  @NonNull
  public final LinearLayoutCompat appVideoFastForwardBox;

  @NonNull
  public final BrightnessView brightnessView;

  @NonNull
  public final AppCompatImageButton btCut;

  @NonNull
  public final XDFRoomMoreActionButton btSmallOrBig;

  @NonNull
  public final RoomBoxPlayerRightSideContainer containerRightSide;

  @NonNull
  public final AppCompatImageView ivAppVideoFastForward;

  @NonNull
  public final LinearLayout llActionMenu;

  @NonNull
  public final AppCompatImageButton lockBtn;

  /**
   * Holds a RoomboxViewPlayerAiRlBinding built from the view with id rl_ai_content, so that view's
   * children are reached through that binding rather than through this class.
   */
  @NonNull
  public final RoomboxViewPlayerAiRlBinding rlAiContent;

  /**
   * Same pattern as rlAiContent: a RoomboxViewPlayerChatBinding over the view with id
   * rl_chat_menu.
   */
  @NonNull
  public final RoomboxViewPlayerChatBinding rlChatMenu;

  @NonNull
  public final AppCompatTextView tvAppVideoFastForward;

  @NonNull
  public final AppCompatTextView tvSeekbarTip;

  @NonNull
  public final AppCompatTextView tvTipScreen;

  @NonNull
  public final RoomBoxLearningLogView viewRoomboxLearning;

  @NonNull
  public final RoomBoxLectureView viewRoomboxLectureView;

  @NonNull
  public final RoomboxStarView viewStar;

  @NonNull
  public final VolumeView volumeView;

  /**
   * Private, so bind is the single path that fills these fields, which is what lets every one of
   * them be declared non-null.
   */
  private XdfroomViewPlayerCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton addMarkBtn,
      @NonNull LinearLayoutCompat appVideoFastForwardBox, @NonNull BrightnessView brightnessView,
      @NonNull AppCompatImageButton btCut, @NonNull XDFRoomMoreActionButton btSmallOrBig,
      @NonNull RoomBoxPlayerRightSideContainer containerRightSide,
      @NonNull AppCompatImageView ivAppVideoFastForward, @NonNull LinearLayout llActionMenu,
      @NonNull AppCompatImageButton lockBtn, @NonNull RoomboxViewPlayerAiRlBinding rlAiContent,
      @NonNull RoomboxViewPlayerChatBinding rlChatMenu,
      @NonNull AppCompatTextView tvAppVideoFastForward, @NonNull AppCompatTextView tvSeekbarTip,
      @NonNull AppCompatTextView tvTipScreen, @NonNull RoomBoxLearningLogView viewRoomboxLearning,
      @NonNull RoomBoxLectureView viewRoomboxLectureView, @NonNull RoomboxStarView viewStar,
      @NonNull VolumeView volumeView) {
    this.rootView = rootView;
    this.addMarkBtn = addMarkBtn;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.brightnessView = brightnessView;
    this.btCut = btCut;
    this.btSmallOrBig = btSmallOrBig;
    this.containerRightSide = containerRightSide;
    this.ivAppVideoFastForward = ivAppVideoFastForward;
    this.llActionMenu = llActionMenu;
    this.lockBtn = lockBtn;
    this.rlAiContent = rlAiContent;
    this.rlChatMenu = rlChatMenu;
    this.tvAppVideoFastForward = tvAppVideoFastForward;
    this.tvSeekbarTip = tvSeekbarTip;
    this.tvTipScreen = tvTipScreen;
    this.viewRoomboxLearning = viewRoomboxLearning;
    this.viewRoomboxLectureView = viewRoomboxLectureView;
    this.viewStar = viewStar;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with a null parent and no attaching, which leaves placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With inflater typed as LayoutInflater, the negated instanceof is false for any non-null
    // argument, so inflation runs through XMLParseInstrumentation.inflate. false is passed for
    // attaching so that the attachToParent branch alone decides it.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.xdfroom_view_player_center, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_player_center, parent, false);
    // parent is nullable, but a true attachToParent requires it to be set, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewPlayerCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so breaking out of this labelled block leaves it holding
    // the first id that was not found. The order below therefore decides which missing view gets
    // reported when several are absent.
    missingId: {
      id = R.id.add_mark_btn;
      AppCompatImageButton addMarkBtn = rootView.findViewById(id);
      if (addMarkBtn == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayoutCompat appVideoFastForwardBox = rootView.findViewById(id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.brightness_view;
      BrightnessView brightnessView = rootView.findViewById(id);
      if (brightnessView == null) {
        break missingId;
      }

      id = R.id.bt_cut;
      AppCompatImageButton btCut = rootView.findViewById(id);
      if (btCut == null) {
        break missingId;
      }

      id = R.id.bt_small_or_big;
      XDFRoomMoreActionButton btSmallOrBig = rootView.findViewById(id);
      if (btSmallOrBig == null) {
        break missingId;
      }

      id = R.id.container_right_side;
      RoomBoxPlayerRightSideContainer containerRightSide = rootView.findViewById(id);
      if (containerRightSide == null) {
        break missingId;
      }

      id = R.id.iv_app_video_fastForward;
      AppCompatImageView ivAppVideoFastForward = rootView.findViewById(id);
      if (ivAppVideoFastForward == null) {
        break missingId;
      }

      id = R.id.ll_action_menu;
      LinearLayout llActionMenu = rootView.findViewById(id);
      if (llActionMenu == null) {
        break missingId;
      }

      id = R.id.lock_btn;
      AppCompatImageButton lockBtn = rootView.findViewById(id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.rl_ai_content;
      // Looked up as a plain View because only its existence is checked here; it is then handed to
      // the nested bind call that follows.
      View rlAiContent = rootView.findViewById(id);
      if (rlAiContent == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding never receives null. Any
      // exception it throws is not caught here and leaves this bind as it is.
      RoomboxViewPlayerAiRlBinding binding_rlAiContent = RoomboxViewPlayerAiRlBinding.bind(rlAiContent);

      id = R.id.rl_chat_menu;
      View rlChatMenu = rootView.findViewById(id);
      if (rlChatMenu == null) {
        break missingId;
      }
      // Same two-step handling as rl_ai_content: an existence check first, then the nested
      // binding. If rl_ai_content was bound but rl_chat_menu is missing, the throw below names
      // rl_chat_menu.
      RoomboxViewPlayerChatBinding binding_rlChatMenu = RoomboxViewPlayerChatBinding.bind(rlChatMenu);

      id = R.id.tv_app_video_fastForward;
      AppCompatTextView tvAppVideoFastForward = rootView.findViewById(id);
      if (tvAppVideoFastForward == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_tip;
      AppCompatTextView tvSeekbarTip = rootView.findViewById(id);
      if (tvSeekbarTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_screen;
      AppCompatTextView tvTipScreen = rootView.findViewById(id);
      if (tvTipScreen == null) {
        break missingId;
      }

      id = R.id.view_roombox_learning;
      RoomBoxLearningLogView viewRoomboxLearning = rootView.findViewById(id);
      if (viewRoomboxLearning == null) {
        break missingId;
      }

      id = R.id.view_roombox_lecture_view;
      RoomBoxLectureView viewRoomboxLectureView = rootView.findViewById(id);
      if (viewRoomboxLectureView == null) {
        break missingId;
      }

      id = R.id.view_star;
      RoomboxStarView viewStar = rootView.findViewById(id);
      if (viewStar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      VolumeView volumeView = rootView.findViewById(id);
      if (volumeView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, after all
      // eighteen lookups have already succeeded.
      return new XdfroomViewPlayerCenterBinding((RelativeLayout) rootView, addMarkBtn,
          appVideoFastForwardBox, brightnessView, btCut, btSmallOrBig, containerRightSide,
          ivAppVideoFastForward, llActionMenu, lockBtn, binding_rlAiContent, binding_rlChatMenu,
          tvAppVideoFastForward, tvSeekbarTip, tvTipScreen, viewRoomboxLearning,
          viewRoomboxLectureView, viewStar, volumeView);
    }
    // Only reachable by a break; getResourceName converts the saved int id into its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
