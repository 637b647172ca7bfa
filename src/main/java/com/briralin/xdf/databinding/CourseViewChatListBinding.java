/*
 * Holds references for a chat-list screen: an icon, a title, a footer text, a RecyclerView, and a
 * nested CourseItemEmptyBinding for the empty state. It has no inflate or bind method, so
 * instances come only from the public constructor, with views the caller has already found.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CourseViewChatListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CourseItemEmptyBinding emptyBinding;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The arguments map to renamed fields: rbChatListIcon becomes icon, studentEmpty becomes
   * emptyBinding, rbChatListRv becomes recyclerView, rbChatListTitle becomes titleText, and
   * rbChatListTitleFoot becomes footerText.
   */
  public CourseViewChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rbChatListIcon, @NonNull CourseItemEmptyBinding studentEmpty,
      @NonNull RecyclerView rbChatListRv, @NonNull AppCompatTextView rbChatListTitle,
      @NonNull AppCompatTextView rbChatListTitleFoot,
      @NonNull AppCompatTextView rbChatListTitleFootBubble,
      @NonNull LinearLayoutCompat rbChatListTitleFootContainer) {
    this.rootView = rootView;
    this.icon = rbChatListIcon;
    this.emptyBinding = studentEmpty;
    this.recyclerView = rbChatListRv;
    this.titleText = rbChatListTitle;
    this.footerText = rbChatListTitleFoot;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
