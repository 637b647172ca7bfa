/*
 * Inflates the roombox_view_player_chat layout and binds its RelativeLayout root and the
 * XDFRoomChatView inside it. Calls flow from inflate through optional attachment to bind. bind
 * looks up roombox_playback_chat and builds the binding, or throws a NullPointerException carrying
 * the full resource name when that view is missing.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.playback.view.XDFRoomChatView;

public final class RoomboxViewPlayerChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XDFRoomChatView roomboxPlaybackChat;

  /**
   * Private: instances come only from bind, which has already checked that the chat view is
   * non-null.
   */
  private RoomboxViewPlayerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull XDFRoomChatView roomboxPlaybackChat) {
    this.rootView = rootView;
    this.roomboxPlaybackChat = roomboxPlaybackChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_chat, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_chat, parent, false);
    }
    // Runs after inflation, which used parent only as a source of layout params, so attaching is a
    // separate step. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roombox_playback_chat;
      XDFRoomChatView roomboxPlaybackChat = rootView.findViewById(id);
      if (roomboxPlaybackChat == null) {
        break missingId;
      }

      return new RoomboxViewPlayerChatBinding((RelativeLayout) rootView, roomboxPlaybackChat);
    }
    // Reached only when the single lookup failed, so id still holds R.id.roombox_playback_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
