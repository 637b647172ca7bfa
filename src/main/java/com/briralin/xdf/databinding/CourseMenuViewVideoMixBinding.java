/*
 * Inflates the mixed video-and-chat menu layout with no parent. It requires a chat FrameLayout and
 * a top CardView, and keeps both with the root. The caller attaches the returned root to a
 * container.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseMenuViewVideoMixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatLayout;

  @NonNull
  public final CardView rbFlTop;

  /**
   * rbFlChat is stored as chatLayout, so the field name differs from the rb_fl_chat ID that bind
   * looks up.
   */
  public CourseMenuViewVideoMixBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rbFlChat, @NonNull CardView rbFlTop) {
    this.rootView = rootView;
    this.chatLayout = rbFlChat;
    this.rbFlTop = rbFlTop;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because no parent is passed, the root's XML layout parameters are not applied here; they come
   * from whichever container later adds the view.
   */
  @NonNull
  public static CourseMenuViewVideoMixBinding inflate(@NonNull LayoutInflater inflater) {
    View root;
    // inflation goes through the Bonree agent's instrumented inflater
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_menu_view_video_mix, null, false);
    }else {
      root = com.bonree.sdk.agent.engine.external.XMLParseInstrumentation.inflate(inflater, R.layout.course_menu_view_video_mix, null, false);
    }
    int id;
    // rb_fl_chat is searched before rb_fl_top, so if both are absent only rb_fl_chat appears in
    // the exception message.
    missingId: {
      id = R.id.rb_fl_chat;
      FrameLayout rbFlChat = root.findViewById(id);
      if (rbFlChat == null) {
        break missingId;
      }

      id = R.id.rb_fl_top;
      CardView rbFlTop = root.findViewById(id);
      if (rbFlTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new CourseMenuViewVideoMixBinding((LinearLayout) root, rbFlChat, rbFlTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
