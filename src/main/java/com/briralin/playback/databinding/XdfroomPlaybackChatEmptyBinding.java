/*
 * Binds the empty-chat layout, a LinearLayout root holding one Lottie animation view. Both inflate
 * overloads end in bind. bind requires roombox_img_chat_empty to resolve and otherwise throws with
 * that id's resource name.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class XdfroomPlaybackChatEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding exposes; bind checks it for null before construction.
   */
  @NonNull
  public final LottieAnimationView roomboxImgChatEmpty;

  private XdfroomPlaybackChatEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView roomboxImgChatEmpty) {
    this.rootView = rootView;
    this.roomboxImgChatEmpty = roomboxImgChatEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomPlaybackChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomPlaybackChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does any attachment, so parent must be non-null when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_playback_chat_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomPlaybackChatEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A single lookup, so any failure always reports roombox_img_chat_empty.
    missingId: {
      id = R.id.roombox_img_chat_empty;
      LottieAnimationView roomboxImgChatEmpty = rootView.findViewById(id);
      if (roomboxImgChatEmpty == null) {
        break missingId;
      }

      // Expects a LinearLayout root, or the cast throws ClassCastException.
      return new XdfroomPlaybackChatEmptyBinding((LinearLayout) rootView, roomboxImgChatEmpty);
    }
    // Reached only by the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
