/*
 * Wraps the xdfroom_playback_chat_text layout, whose root is a FrameLayout holding one
 * AppCompatTextView with the ID xdfroom_tv_speaker_content. Callers can inflate the layout through
 * inflate, which always finishes by calling bind, or they can pass an already inflated view to
 * bind. bind looks the text view up once and stores it, so callers read the public field instead
 * of repeating findViewById.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

/**
 * This class contains a reference to the root view in the inflated XML layout.
 * References to any child views with an ID will also be included here.
 */
public final class XdfroomPlaybackChatTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView xdfroomTvSpeakerContent;

  private XdfroomPlaybackChatTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView xdfroomTvSpeakerContent) {
    this.rootView = rootView;
    this.xdfroomTvSpeakerContent = xdfroomTvSpeakerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomPlaybackChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomPlaybackChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout parameters and attaching happens below. A true attachToParent with a null parent
    // fails at addView.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_playback_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomPlaybackChatTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the text view is absent, the break skips the return and id still holds its ID, which
    // getResourceName turns into the exception message.
    missingId: {
      id = R.id.xdfroom_tv_speaker_content;
      AppCompatTextView xdfroomTvSpeakerContent = (AppCompatTextView) rootView.findViewById(id);
      if (xdfroomTvSpeakerContent == null) {
        break missingId;
      }

      return new XdfroomPlaybackChatTextBinding((FrameLayout) rootView, xdfroomTvSpeakerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
