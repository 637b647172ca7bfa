/*
 * Wraps the xdfroom_view_player_bottom layout so callers reach its eleven id-tagged child views
 * through final fields instead of repeated lookups. inflate builds the tree, optionally adds it to
 * a parent, and then hands the root to bind. bind finds each required id under that root and
 * passes the results to the private constructor. A binding therefore exists only when every view
 * was found and the root is an UnPressedRelativeLayout; otherwise bind throws.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.view.UnPressedRelativeLayout;
import com.briralin.playback.R;
import com.briralin.playback.view.RoomBoxSeekBar;

public final class XdfroomViewPlayerBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; its type is what bind casts the given view
   * to.
   */
  @NonNull
  private final UnPressedRelativeLayout rootView;

  @NonNull
  public final ImageButton aiBtn;

  @NonNull
  public final AppCompatImageView appVideoPlay;

  @NonNull
  public final RoomBoxSeekBar appVideoRoomboxSeekbar;

  @NonNull
  public final ImageButton captionsBtn;

  @NonNull
  public final ImageButton chatBtn;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final ImageButton knowledgeBtn;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout rlBottomFlag;

  @NonNull
  public final AppCompatTextView speedBtn;

  @NonNull
  public final AppCompatTextView startTimeTv;

  private XdfroomViewPlayerBottomBinding(@NonNull UnPressedRelativeLayout rootView,
      @NonNull ImageButton aiBtn, @NonNull AppCompatImageView appVideoPlay,
      @NonNull RoomBoxSeekBar appVideoRoomboxSeekbar, @NonNull ImageButton captionsBtn,
      @NonNull ImageButton chatBtn, @NonNull AppCompatTextView endTimeTv,
      @NonNull ImageButton knowledgeBtn, @NonNull LinearLayout llMenu,
      @NonNull RelativeLayout rlBottomFlag, @NonNull AppCompatTextView speedBtn,
      @NonNull AppCompatTextView startTimeTv) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.appVideoPlay = appVideoPlay;
    this.appVideoRoomboxSeekbar = appVideoRoomboxSeekbar;
    this.captionsBtn = captionsBtn;
    this.chatBtn = chatBtn;
    this.endTimeTv = endTimeTv;
    this.knowledgeBtn = knowledgeBtn;
    this.llMenu = llMenu;
    this.rlBottomFlag = rlBottomFlag;
    this.speedBtn = speedBtn;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public UnPressedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since inflater is declared as LayoutInflater, the instanceof test holds for any non-null
    // argument, so the call goes to XMLParseInstrumentation.inflate. The attach flag is passed as
    // false, and attaching is done explicitly below.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.xdfroom_view_player_bottom, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_player_bottom, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewPlayerBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step saves the id before its lookup, so a null result breaks out with id still naming
    // the missing view and the later lookups are skipped. If ai_btn is found but app_video_play is
    // not, the throw reports app_video_play.
    missingId: {
      id = R.id.ai_btn;
      ImageButton aiBtn = rootView.findViewById(id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.app_video_play;
      AppCompatImageView appVideoPlay = rootView.findViewById(id);
      if (appVideoPlay == null) {
        break missingId;
      }

      id = R.id.app_video_roombox_seekbar;
      RoomBoxSeekBar appVideoRoomboxSeekbar = rootView.findViewById(id);
      if (appVideoRoomboxSeekbar == null) {
        break missingId;
      }

      id = R.id.captions_btn;
      ImageButton captionsBtn = rootView.findViewById(id);
      if (captionsBtn == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      ImageButton chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      AppCompatTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.knowledge_btn;
      ImageButton knowledgeBtn = rootView.findViewById(id);
      if (knowledgeBtn == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rl_bottom_flag;
      RelativeLayout rlBottomFlag = rootView.findViewById(id);
      if (rlBottomFlag == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      AppCompatTextView speedBtn = rootView.findViewById(id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      AppCompatTextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an UnPressedRelativeLayout, even
      // if all eleven children were found.
      return new XdfroomViewPlayerBottomBinding((UnPressedRelativeLayout) rootView, aiBtn,
          appVideoPlay, appVideoRoomboxSeekbar, captionsBtn, chatBtn, endTimeTv, knowledgeBtn,
          llMenu, rlBottomFlag, speedBtn, startTimeTv);
    }
    // Reached only through a break; getResourceName turns the saved int into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
