/*
 * View binding for the second cast-guide dialog layout, xdfroom_dialog_cast_guide2. inflate
 * creates the view tree, and bind fetches the close icon, the list and the title, returning them
 * with the ConstraintLayout root. Views are looked up in that order, and binding stops at the
 * first missing one with a NullPointerException that names it. The one-argument inflate passes a
 * null parent and no attaching.
 */
package com.briralin.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.R;

public final class XdfroomDialogCastGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView xdfroomIvClose;

  @NonNull
  public final RecyclerView xdfroomRecyclerview;

  @NonNull
  public final TextView xdfroomTitle;

  private XdfroomDialogCastGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView xdfroomIvClose, @NonNull RecyclerView xdfroomRecyclerview,
      @NonNull TextView xdfroomTitle) {
    this.rootView = rootView;
    this.xdfroomIvClose = xdfroomIvClose;
    this.xdfroomRecyclerview = xdfroomRecyclerview;
    this.xdfroomTitle = xdfroomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogCastGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogCastGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes instanceof, so XMLParseInstrumentation does the inflating.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.xdfroom_dialog_cast_guide2, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_cast_guide2, parent, false);
    }
    // The parent is only touched here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogCastGuide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if xdfroom_iv_close is found but xdfroom_recyclerview is not, the break leaves
    // id = R.id.xdfroom_recyclerview and the title lookup never runs.
    missingId: {
      id = R.id.xdfroom_iv_close;
      ImageView xdfroomIvClose = rootView.findViewById(id);
      if (xdfroomIvClose == null) {
        break missingId;
      }

      id = R.id.xdfroom_recyclerview;
      RecyclerView xdfroomRecyclerview = rootView.findViewById(id);
      if (xdfroomRecyclerview == null) {
        break missingId;
      }

      id = R.id.xdfroom_title;
      TextView xdfroomTitle = rootView.findViewById(id);
      if (xdfroomTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new XdfroomDialogCastGuide2Binding((ConstraintLayout) rootView, xdfroomIvClose,
          xdfroomRecyclerview, xdfroomTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
