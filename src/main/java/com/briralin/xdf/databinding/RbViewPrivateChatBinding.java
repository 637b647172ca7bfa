/*
 * Inflates rb_view_private_chat and binds its ConstraintLayout root to views found at me_avatar,
 * me_content, me_mic, tea_avatar, tea_content, tea_mic, time and time_tag. inflate parses against
 * parent and attaches to it when asked. bind checks all eight IDs in that order and builds the
 * binding only when every one is present. A missing ID throws NullPointerException naming it, and
 * a view of the wrong class throws ClassCastException at its assignment.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class RbViewPrivateChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the RoomBoxStuAvatar found at me_avatar.
   */
  @NonNull
  public final RoomBoxStuAvatar meInfoView;

  @NonNull
  public final ImageView meMic;

  @NonNull
  public final ImageView teaAvatar;

  @NonNull
  public final TextView teaContent;

  @NonNull
  public final ImageView teaMic;

  /**
   * Holds the TextView found at the time ID, not the one at time_tag.
   */
  @NonNull
  public final TextView time;

  /**
   * Parameters follow bind's lookup order; meAvatar is stored as meInfoView and timeText as time.
   */
  public RbViewPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomBoxStuAvatar meAvatar, @NonNull TextView meContent, @NonNull ImageView meMic,
      @NonNull ImageView teaAvatar, @NonNull TextView teaContent, @NonNull ImageView teaMic,
      @NonNull TextView timeText, @NonNull TextView timeTag) {
    this.rootView = rootView;
    this.meInfoView = meAvatar;
    this.meMic = meMic;
    this.teaAvatar = teaAvatar;
    this.teaContent = teaContent;
    this.teaMic = teaMic;
    this.time = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params to the root even when not attaching. attachToParent true also
   * needs a non-null parent for addView.
   */
  @NonNull
  public static RbViewPrivateChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation goes through the Bonree instrumentation for any non-null inflater.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.rb_view_private_chat, parent, false) : inflater.inflate(R.layout.rb_view_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RbViewPrivateChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so the failure message names the view that was missing.
    missingId: {
      id = R.id.me_avatar;
      // me_avatar must resolve to a RoomBoxStuAvatar; another view class at that ID fails with
      // ClassCastException rather than the missing-view message.
      RoomBoxStuAvatar meAvatar = rootView.findViewById(id);
      if (meAvatar == null) {
        break missingId;
      }

      id = R.id.me_content;
      TextView meContent = rootView.findViewById(id);
      if (meContent == null) {
        break missingId;
      }

      id = R.id.me_mic;
      ImageView meMic = rootView.findViewById(id);
      if (meMic == null) {
        break missingId;
      }

      id = R.id.tea_avatar;
      ImageView teaAvatar = rootView.findViewById(id);
      if (teaAvatar == null) {
        break missingId;
      }

      id = R.id.tea_content;
      TextView teaContent = rootView.findViewById(id);
      if (teaContent == null) {
        break missingId;
      }

      id = R.id.tea_mic;
      ImageView teaMic = rootView.findViewById(id);
      if (teaMic == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // time_tag is checked last, so a layout missing only it passes seven lookups and then
      // reports time_tag.
      id = R.id.time_tag;
      TextView timeTag = rootView.findViewById(id);
      if (timeTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RbViewPrivateChatBinding((ConstraintLayout) rootView, meAvatar, meContent, meMic,
          teaAvatar, teaContent, teaMic, timeText, timeTag);
    }
    // getResourceName gives the package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
