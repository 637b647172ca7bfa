/*
 * Holds typed references to the views of the audience room layout. inflate loads the layout
 * without attaching it, adds it to the parent only when asked, then calls bind. bind looks up
 * eleven required children by ID and fails on the first one that is absent. The root
 * RelativeLayout is stored twice: as the private rootView_ that getRoot returns, and as the public
 * rootView.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.room.RoomNotice;
import cn.drasato.module.business.room.audience.FooterView;
import cn.drasato.module.business.room.audience.HeaderView;
import cn.drasato.module.business.room.channel.FlyChannelJoinView;
import cn.drasato.module.business.room.chat.ChatView;
import cn.drasato.module.business.view.FloatCommentInputView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcActivityAudienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final FrameLayout curtain;

  @NonNull
  public final ImageView curtainBg;

  @NonNull
  public final FrameLayout flMediaContent;

  @NonNull
  public final FloatCommentInputView floatCommentInputView;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final FlyChannelJoinView ftvJoinRoom;

  @NonNull
  public final View gestureLayer;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RelativeLayout rlImContainer;

  @NonNull
  public final RoomNotice roomNotice;

  @NonNull
  public final RelativeLayout rootView;

  private RbcActivityAudienceBinding(@NonNull RelativeLayout rootView_,
      @NonNull ChatView chatView, @NonNull FrameLayout curtain, @NonNull ImageView curtainBg,
      @NonNull FrameLayout flMediaContent, @NonNull FloatCommentInputView floatCommentInputView,
      @NonNull FooterView footer, @NonNull FlyChannelJoinView ftvJoinRoom,
      @NonNull View gestureLayer, @NonNull HeaderView header, @NonNull RelativeLayout rlImContainer,
      @NonNull RoomNotice roomNotice, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.chatView = chatView;
    this.curtain = curtain;
    this.curtainBg = curtainBg;
    this.flMediaContent = flMediaContent;
    this.floatCommentInputView = floatCommentInputView;
    this.footer = footer;
    this.ftvJoinRoom = ftvJoinRoom;
    this.gestureLayer = gestureLayer;
    this.header = header;
    this.rlImContainer = rlImContainer;
    this.roomNotice = roomNotice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut that inflates with no parent and without attaching.
   */
  @NonNull
  public static RbcActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (inflater instanceof LayoutInflater)
    root = XMLParseInstrumentation.inflate(inflater,R.layout.rbc_activity_audience, parent, false);
    else
    root = inflater.inflate(R.layout.rbc_activity_audience, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcActivityAudienceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still names the missing view. Lookups run in a fixed order and stop at
    // the first miss. findViewById searches the whole tree under the root, not only its direct
    // children.
    missingId: {
      id = R.id.chat_view;
      ChatView chatView = rootView.findViewById(id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.curtain;
      FrameLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.curtain_bg;
      ImageView curtainBg = rootView.findViewById(id);
      if (curtainBg == null) {
        break missingId;
      }

      id = R.id.fl_media_content;
      FrameLayout flMediaContent = rootView.findViewById(id);
      if (flMediaContent == null) {
        break missingId;
      }

      id = R.id.float_comment_input_view;
      FloatCommentInputView floatCommentInputView = rootView.findViewById(id);
      if (floatCommentInputView == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ftv_join_room;
      FlyChannelJoinView ftvJoinRoom = rootView.findViewById(id);
      if (ftvJoinRoom == null) {
        break missingId;
      }

      id = R.id.gesture_layer;
      View gestureLayer = rootView.findViewById(id);
      if (gestureLayer == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rl_im_container;
      RelativeLayout rlImContainer = rootView.findViewById(id);
      if (rlImContainer == null) {
        break missingId;
      }

      id = R.id.room_notice;
      RoomNotice roomNotice = rootView.findViewById(id);
      if (roomNotice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. The same object
      // fills both root fields.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new RbcActivityAudienceBinding((RelativeLayout) rootView, chatView, curtain, curtainBg,
          flMediaContent, floatCommentInputView, footer, ftvJoinRoom, gestureLayer, header,
          rlImContainer, roomNotice, rootView_);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
