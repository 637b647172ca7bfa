/*
 * Binds the view_toast_custom_wb layout, a CardView with two TextViews, to typed fields. inflate
 * creates the tree, and bind looks up desc and toastTextView by id, throwing if either is absent,
 * before wrapping them together with the root.
 */
package com.drasato.xdfwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.drasato.xdfwebview.R;

public final class ViewToastCustomWbBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView, so only a tree whose top view is a CardView can be
   * bound.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView toastTextView;

  private ViewToastCustomWbBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.desc = desc;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCustomWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCustomWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Holds for any non-null inflater because of the parameter type, so inflation runs through
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_toast_custom_wb, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_toast_custom_wb, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCustomWbBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with its id kept; desc is checked before
    // toastTextView, so if both are absent the message names desc.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.toastTextView;
      TextView toastTextView = rootView.findViewById(id);
      if (toastTextView == null) {
        break missingId;
      }

      return new ViewToastCustomWbBinding((CardView) rootView, desc, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
