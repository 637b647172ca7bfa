/*
 * Binds the tab item layout R.layout.rbc_layout_tab, which holds a RoomboxMsgView and the title
 * TextView under a RelativeLayout root. It uses the same tv_tab_title ID as LayoutTabBinding but
 * also requires rtv_msg_tip. inflate produces the tree, attaches it if asked, and defers all
 * lookups to bind.
 */
package com.alivc.live.beautyui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.beautyui.R;
import com.briralin.design.view.tablayout.RoomboxMsgView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcLayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoomboxMsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private RbcLayoutTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomboxMsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcLayoutTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rtv_msg_tip is checked before tv_tab_title, so a layout missing both reports rtv_msg_tip.
      id = R.id.rtv_msg_tip;
      RoomboxMsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null; the root cast still needs a
      // RelativeLayout.
      return new RbcLayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
