/*
 * Shows a chat notice: a LinearLayoutCompat root with an empty-state frame, a nested scroll view
 * and the notice text. inflate only inflates and delegates to bind, so the three ID checks live in
 * one place. Only the frame and the text are kept as fields.
 */
package com.briralin.xdf.databinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import android.view.LayoutInflater;
import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class CourseViewChatNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout rbFlEmpty;

  @NonNull
  public final AppCompatTextView rbTvNotice;

  /**
   * flContent is stored as rbFlEmpty and noticeText as rbTvNotice, so the field names follow the
   * layout IDs rather than the parameter names.
   */
  public CourseViewChatNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContent, @NonNull NestedScrollView nsv,
      @NonNull AppCompatTextView noticeText) {
    this.rootView = rootView;
    this.rbFlEmpty = flContent;
    this.rbTvNotice = noticeText;
  }

  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root and its XML layout
   * parameters are not applied here.
   */
  @NonNull
  public static CourseViewChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat_notice, null, false));
  }

  /**
   * Requires rb_fl_empty, nsv and rb_tv_notice, checked in that order. The first one absent is
   * named in the exception.
   */
  @NonNull
  public static CourseViewChatNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_fl_empty;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rb_tv_notice;
      AppCompatTextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new CourseViewChatNoticeBinding((LinearLayoutCompat) rootView, flContent, nsv, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
