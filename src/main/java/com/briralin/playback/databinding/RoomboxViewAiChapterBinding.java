/*
 * Wraps the roombox_view_ai_chapter layout, whose ConstraintLayout root contains one RecyclerView.
 * Both inflate overloads lead to bind, which looks up the RecyclerView by ID and either builds the
 * binding or throws NullPointerException naming the missing ID.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewAiChapterBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RoomboxViewAiChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewAiChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewAiChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Non-null inflaters always satisfy instanceof here, so the XMLParseInstrumentation.inflate
    // branch is the one that runs, inflating without attaching.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_ai_chapter, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_view_ai_chapter, parent, false);
    }
    // Attaches after inflation, and only when requested. A null parent with attachToParent true
    // fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewAiChapterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RoomboxViewAiChapterBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The only ID that can reach here is R.id.recycler_view, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
