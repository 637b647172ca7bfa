/*
 * Wraps the xdfroom_view_chat_playback_load_more layout, a LinearLayout root holding a ProgressBar
 * and an AppCompatTextView, and exposes both as public final fields. A binding is created either
 * by inflate, which ends in bind, or by calling bind directly on an existing view. bind resolves
 * the children in order, progress bar first, and the private constructor only ever receives
 * non-null references.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
public final class XdfroomViewChatPlaybackLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar xdfroomPbLoadMore;

  @NonNull
  public final AppCompatTextView xdfroomTvLoadMore;

  private XdfroomViewChatPlaybackLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar xdfroomPbLoadMore, @NonNull AppCompatTextView xdfroomTvLoadMore) {
    this.rootView = rootView;
    this.xdfroomPbLoadMore = xdfroomPbLoadMore;
    this.xdfroomTvLoadMore = xdfroomTvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewChatPlaybackLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewChatPlaybackLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here because attachToRoot is false. The next step adds it to parent
    // when attachToParent is true, which then requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_chat_playback_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewChatPlaybackLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when both views are missing,
    // only xdfroom_pb_load_more appears in the exception message.
    missingId: {
      id = R.id.xdfroom_pb_load_more;
      ProgressBar xdfroomPbLoadMore = (ProgressBar) rootView.findViewById(id);
      if (xdfroomPbLoadMore == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_load_more;
      AppCompatTextView xdfroomTvLoadMore = (AppCompatTextView) rootView.findViewById(id);
      if (xdfroomTvLoadMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a wrong root
      // type surfaces as ClassCastException only when both children exist.
      return new XdfroomViewChatPlaybackLoadMoreBinding((LinearLayout) rootView, xdfroomPbLoadMore,
          xdfroomTvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
