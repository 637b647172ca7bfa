/*
 * Typed view binding for the xdfroom_right_menu layout, a RelativeLayout with an image view and a
 * RecyclerView. Both inflate overloads lead into the three-argument one, which inflates through
 * XMLParseInstrumentation, optionally adds the root to the parent and hands it to bind. bind
 * resolves each child by ID and fails with the missing view's resource name.
 */
package com.briralin.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.R;

public final class XdfroomRightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RecyclerView rcRight;

  private XdfroomRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull RecyclerView rcRight) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcRight = rcRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.xdfroom_right_menu, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_right_menu, parent, false);
    }
    if (attachToParent) {
      // Attachment happens here rather than in the inflate call, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomRightMenuBinding bind(@NonNull View rootView) {
    int id;
    // ivBg is checked before rcRight, so if both are missing the error names iv_bg.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rc_right;
      RecyclerView rcRight = rootView.findViewById(id);
      if (rcRight == null) {
        break missingId;
      }

      return new XdfroomRightMenuBinding((RelativeLayout) rootView, ivBg, rcRight);
    }
    // getResourceName turns the stored id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
