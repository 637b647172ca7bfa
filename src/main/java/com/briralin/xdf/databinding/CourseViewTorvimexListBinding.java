/*
 * Inflates course_view_torvimex_list, a FrameLayout root holding one RecyclerView, optionally
 * attaches it to parent, and returns a binding that exposes the list. If torvimex_list_view is
 * absent, a NullPointerException names that id.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewTorvimexListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView torvimexList;

  public CourseViewTorvimexListBinding(FrameLayout rootView, RecyclerView torvimexList) {
    this.rootView = rootView;
    this.torvimexList = torvimexList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewTorvimexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView;
    // Inflation goes through the Bonree instrumentation
    if (!(inflater instanceof LayoutInflater)) {
      rootView = inflater.inflate(R.layout.course_view_torvimex_list, parent, false);
    } else {
      // Both branches pass parent with attachToRoot false; attachment is decided below by
      // attachToParent.
      rootView = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_torvimex_list, parent, false);
    }
    // Requires a non-null parent when attachToParent is true. Attaching happens before the lookup,
    // so if the list is missing the root stays in parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.torvimex_list_view;
      RecyclerView torvimexList = rootView.findViewById(id);
      if (torvimexList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CourseViewTorvimexListBinding((FrameLayout) rootView, torvimexList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
