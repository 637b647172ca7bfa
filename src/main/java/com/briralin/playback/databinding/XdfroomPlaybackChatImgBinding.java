/*
 * Binds an image chat item layout: a LinearLayoutCompat root with an image view and a text view.
 * Both inflate overloads end in bind. bind finds the image and then the text, returns the binding
 * if both exist, and otherwise throws with the first missing id.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class XdfroomPlaybackChatImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView xdfroomIvChat;

  @NonNull
  public final AppCompatTextView xdfroomTvContent;

  /**
   * Receives views already checked by bind, in the same order as the fields.
   */
  private XdfroomPlaybackChatImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView xdfroomIvChat, @NonNull AppCompatTextView xdfroomTvContent) {
    this.rootView = rootView;
    this.xdfroomIvChat = xdfroomIvChat;
    this.xdfroomTvContent = xdfroomTvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomPlaybackChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomPlaybackChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_playback_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomPlaybackChatImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image is checked before the text: if both are missing, the message names
    // xdfroom_iv_chat.
    missingId: {
      id = R.id.xdfroom_iv_chat;
      AppCompatImageView xdfroomIvChat = rootView.findViewById(id);
      if (xdfroomIvChat == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_content;
      AppCompatTextView xdfroomTvContent = rootView.findViewById(id);
      if (xdfroomTvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new XdfroomPlaybackChatImgBinding((LinearLayoutCompat) rootView, xdfroomIvChat, xdfroomTvContent);
    }
    // Runs only after a break and reports the id recorded before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
