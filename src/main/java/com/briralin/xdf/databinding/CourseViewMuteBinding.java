/*
 * Binds a view tree that holds audio and video mute controls. bind looks up seven views by id: the
 * audio and video frames first, then the icons, the course_rb_root_mute container and the two
 * labels, and returns them in a binding. The given view is stored as a plain View with no cast, so
 * a root of any type is accepted. The first id not found is reported by name in a
 * NullPointerException.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseViewMuteBinding implements ViewBinding {
  public final View rootView;

  public final FrameLayout muteAudioFrame;

  public final AppCompatImageView muteAudioIcon;

  public final ConstraintLayout courseRbRootMute;

  public final AppCompatTextView muteAudioText;

  public final FrameLayout muteVideoFrame;

  public final AppCompatImageView muteVideoIcon;

  public final AppCompatTextView muteVideoText;

  public CourseViewMuteBinding(View rootView, FrameLayout muteAudioFrame, FrameLayout muteVideoFrame,
      AppCompatImageView muteAudioIcon, AppCompatImageView muteVideoIcon, ConstraintLayout muteRoot,
      AppCompatTextView muteAudioText, AppCompatTextView muteVideoText) {
    this.rootView = rootView;
    this.muteAudioFrame = muteAudioFrame;
    this.muteAudioIcon = muteAudioIcon;
    this.courseRbRootMute = muteRoot;
    this.muteAudioText = muteAudioText;
    this.muteVideoFrame = muteVideoFrame;
    this.muteVideoIcon = muteVideoIcon;
    this.muteVideoText = muteVideoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewMuteBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.course_rb_fl_mute_audio;
      FrameLayout muteAudioFrame = rootView.findViewById(id);
      if (muteAudioFrame == null) {
        break missingId;
      }

      id = R.id.course_rb_fl_mute_video;
      FrameLayout muteVideoFrame = rootView.findViewById(id);
      if (muteVideoFrame == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_mute_audio;
      AppCompatImageView muteAudioIcon = rootView.findViewById(id);
      if (muteAudioIcon == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_mute_video;
      AppCompatImageView muteVideoIcon = rootView.findViewById(id);
      if (muteVideoIcon == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so course_rb_root_mute may match the
      // passed root itself or one of its descendants.
      id = R.id.course_rb_root_mute;
      ConstraintLayout muteRoot = rootView.findViewById(id);
      if (muteRoot == null) {
        break missingId;
      }

      id = R.id.course_rb_tv_mute_audio;
      AppCompatTextView muteAudioText = rootView.findViewById(id);
      if (muteAudioText == null) {
        break missingId;
      }

      id = R.id.course_rb_tv_mute_video;
      AppCompatTextView muteVideoText = rootView.findViewById(id);
      if (muteVideoText == null) {
        break missingId;
      }

      // The arguments follow the lookup order, frames then icons, which differs from the field
      // declaration order; the constructor assigns each one to its field by parameter name.
      return new CourseViewMuteBinding(rootView, muteAudioFrame, muteVideoFrame, muteAudioIcon,
          muteVideoIcon, muteRoot, muteAudioText, muteVideoText);
    }
    // Reached only through a break; getResourceName expands the id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
