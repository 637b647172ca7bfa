/*
 * Inflates one chat title tab containing a title, a summary, and three plain marker views: an
 * indicator, a line and a red dot. It optionally attaches the root to the given parent, then
 * checks all five children before building the binding.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseViewChatTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rbViewIndicator;

  @NonNull
  public final View rbViewLine;

  @NonNull
  public final View rbViewRedDot;

  @NonNull
  public final AppCompatTextView rbTvSummary;

  @NonNull
  public final AppCompatTextView rbTvTitle;

  /**
   * The parameters follow lookup order: the summary, then the title, then the three marker views.
   */
  public CourseViewChatTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rbTvSummary, @NonNull AppCompatTextView rbTvTitle,
      @NonNull View rbViewIndicator, @NonNull View rbViewLine, @NonNull View rbViewRedDot) {
    this.rootView = rootView;
    this.rbTvSummary = rbTvSummary;
    this.rbTvTitle = rbTvTitle;
    this.rbViewIndicator = rbViewIndicator;
    this.rbViewLine = rbViewLine;
    this.rbViewRedDot = rbViewRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required here even when attachToParent is false, because inflation uses it to build
   * the root's layout parameters.
   */
  @NonNull
  public static CourseViewChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root;
    // inflation goes through the Bonree agent's instrumented inflater
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_view_chat_title, parent, false);
    }else {
      root = com.bonree.sdk.agent.engine.external.XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat_title, parent, false);
    }
    // Attachment happens before the lookups, so a missing child throws after the root has already
    // joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The three marker lookups use View, so any widget class with those IDs satisfies them. Only
    // the two text views must be AppCompatTextView-compatible.
    missingId: {
      id = R.id.rb_tv_summary;
      AppCompatTextView rbTvSummary = root.findViewById(id);
      if (rbTvSummary == null) {
        break missingId;
      }

      id = R.id.rb_tv_title;
      AppCompatTextView rbTvTitle = root.findViewById(id);
      if (rbTvTitle == null) {
        break missingId;
      }

      id = R.id.rb_view_indicator;
      View rbViewIndicator = root.findViewById(id);
      if (rbViewIndicator == null) {
        break missingId;
      }

      id = R.id.rb_view_line;
      View rbViewLine = root.findViewById(id);
      if (rbViewLine == null) {
        break missingId;
      }

      id = R.id.rb_view_red_dot;
      View rbViewRedDot = root.findViewById(id);
      if (rbViewRedDot == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws after all five lookups
      // have passed.
      return new CourseViewChatTitleBinding((ConstraintLayout) root, rbTvSummary, rbTvTitle,
          rbViewIndicator, rbViewLine, rbViewRedDot);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
