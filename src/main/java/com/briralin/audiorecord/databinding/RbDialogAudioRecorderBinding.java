/*
 * Binds the audio recorder dialog layout, which has a FrameLayout root and one required
 * AudioRecorderView child. Both inflate overloads end in bind, so every way of building this
 * binding checks for that child in the same way. The result keeps the root and the recorder view
 * as final references.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;
import com.briralin.audiorecord.container.AudioRecorderView;

public final class RbDialogAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioRecorderView audioRecorder;

  private RbDialogAudioRecorderBinding(@NonNull FrameLayout rootView,
      @NonNull AudioRecorderView audioRecorder) {
    this.rootView = rootView;
    this.audioRecorder = audioRecorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the caller must place
    // getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is added to parent only in the next step, and only when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogAudioRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means the lookup for the id just assigned failed. That id's
    // resource name then goes into the exception message.
    missingId: {
      id = R.id.audio_recorder;
      AudioRecorderView audioRecorder = rootView.findViewById(id);
      if (audioRecorder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new RbDialogAudioRecorderBinding((FrameLayout) rootView, audioRecorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
