package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Notice panel. noticeLayout is the flContent frame and noticeText is the text view. getRootLayout
 * returns the same root typed as LinearLayoutCompat.
 */
public final class CourseViewChatNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout noticeLayout;

  @NonNull
  public final AppCompatTextView noticeText;

  public CourseViewChatNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContent, @NonNull NestedScrollView nsv,
      @NonNull AppCompatTextView noticeText) {
    this.rootView = rootView;
    this.noticeLayout = flContent;
    this.noticeText = noticeText;
  }

  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
