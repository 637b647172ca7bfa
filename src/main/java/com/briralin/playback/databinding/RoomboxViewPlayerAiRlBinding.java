/*
 * Inflates the roombox_view_player_ai_rl layout, whose RelativeLayout root contains a
 * RoomBoxAIContentView, and keeps both as fields. inflate optionally adds the unattached root to
 * the parent and then hands it to bind. bind finds roombox_playback_ai_content by id, or throws a
 * NullPointerException with that id's resource name if it is absent.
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
import com.briralin.playback.rightsidebar.ai.RoomBoxAIContentView;

public final class RoomboxViewPlayerAiRlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with findViewById, so it may sit anywhere under the root, not only as a direct child.
   */
  @NonNull
  public final RoomBoxAIContentView roomboxPlaybackAiContent;

  private RoomboxViewPlayerAiRlBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomBoxAIContentView roomboxPlaybackAiContent) {
    this.rootView = rootView;
    this.roomboxPlaybackAiContent = roomboxPlaybackAiContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerAiRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerAiRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Only a null inflater makes this true. A non-null one goes to
    // XMLParseInstrumentation.inflate, with the parent used just for layout params.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_player_ai_rl, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_ai_rl, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerAiRlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roombox_playback_ai_content;
      RoomBoxAIContentView roomboxPlaybackAiContent = rootView.findViewById(id);
      if (roomboxPlaybackAiContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind works only on roots of that type; any other root
      // throws ClassCastException.
      return new RoomboxViewPlayerAiRlBinding((RelativeLayout) rootView, roomboxPlaybackAiContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
