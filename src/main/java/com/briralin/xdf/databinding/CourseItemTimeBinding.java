/*
 * Pairs a FrameLayout root with the AppCompatTextView stored as rbTvChat, located by the
 * rb_tv_chat ID. bind returns a binding only when that view exists; otherwise it throws
 * NullPointerException with the resource name.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class CourseItemTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rbTvChat;

  public CourseItemTimeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView rbTvChat) {
    this.rootView = rootView;
    this.rbTvChat = rbTvChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way to reach the throw below.
      id = R.id.rb_tv_chat;
      AppCompatTextView rbTvChat = rootView.findViewById(id);
      if (rbTvChat == null) {
        break missingId;
      }

      return new CourseItemTimeBinding((FrameLayout) rootView, rbTvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
