/*
 * Binds the lecture player layout into one object whose public fields reach its views directly: a
 * CardView root, a content FrameLayout and a close image. Both inflate overloads end in bind. bind
 * looks each child up by id once and throws if either is absent, so a caller never holds a binding
 * with a null view.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewPlayerLectureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout rbFlContentLecture;

  @NonNull
  public final AppCompatImageView rbIvFrameClose;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private RoomboxViewPlayerLectureBinding(@NonNull CardView rootView,
      @NonNull FrameLayout rbFlContentLecture, @NonNull AppCompatImageView rbIvFrameClose) {
    this.rootView = rootView;
    this.rbFlContentLecture = rbFlContentLecture;
    this.rbIvFrameClose = rbIvFrameClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewPlayerLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewPlayerLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment and adds the root below instead. The parent must therefore be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_player_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewPlayerLectureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a break reports that exact id. For example, if
    // rb_fl_content_lecture is found but rb_iv_frame_close is not, the second break leaves id as
    // rb_iv_frame_close.
    missingId: {
      id = R.id.rb_fl_content_lecture;
      FrameLayout rbFlContentLecture = rootView.findViewById(id);
      if (rbFlContentLecture == null) {
        break missingId;
      }

      id = R.id.rb_iv_frame_close;
      AppCompatImageView rbIvFrameClose = rootView.findViewById(id);
      if (rbIvFrameClose == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new RoomboxViewPlayerLectureBinding((CardView) rootView, rbFlContentLecture,
          rbIvFrameClose);
    }
    // Reached only through a break, with the resource name of the missing id going into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
