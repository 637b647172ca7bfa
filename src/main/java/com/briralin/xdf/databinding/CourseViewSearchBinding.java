/*
 * Inflates the course_view_search layout and binds its query field and its clear and search icons.
 * inflate passes attachToRoot false and adds the root to parent itself when attachToParent is
 * true. Only after that does it check four ids in order, throwing a NullPointerException that
 * names the first one missing. The root ConstraintLayout also serves as clSearchLayout.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clSearchLayout;

  public final AppCompatEditText editTorvimexQuery;

  public final AppCompatImageView icTorvimexClear;

  public final AppCompatImageView icTorvimexSearch;

  public CourseViewSearchBinding(ConstraintLayout rootView, Barrier controlBarrier,
      ConstraintLayout contentLayout, AppCompatEditText queryEdit, AppCompatImageView clearIcon,
      AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.clSearchLayout = contentLayout;
    this.editTorvimexQuery = queryEdit;
    this.icTorvimexClear = clearIcon;
    this.icTorvimexSearch = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView;
    // Inflation goes through the Bonree instrumentation
    if (!(inflater instanceof LayoutInflater)) {
      rootView = inflater.inflate(R.layout.course_view_search, parent, false);
    } else {
      // Both branches pass parent with attachToRoot false, so attaching is left to the
      // attachToParent check below.
      rootView = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_search, parent, false);
    }
    // parent must be non-null when attachToParent is true, or addView throws. The view is added
    // before the id checks, so a missing id throws after the view is already attached.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The barrier is checked first, so if it and later views are all missing, only
      // barrier_torvimex_search is reported.
      id = R.id.barrier_torvimex_search;
      Barrier controlBarrier = rootView.findViewById(id);
      if (controlBarrier == null) {
        break missingId;
      }

      // The content layout is the root itself, so clSearchLayout and rootView name the same view.
      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.edit_torvimex_query;
      AppCompatEditText queryEdit = rootView.findViewById(id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.ic_torvimex_clear;
      AppCompatImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ic_torvimex_search;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new CourseViewSearchBinding((ConstraintLayout) rootView, controlBarrier, contentLayout,
          queryEdit, clearIcon, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
