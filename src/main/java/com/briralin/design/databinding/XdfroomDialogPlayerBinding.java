/*
 * Inflates xdfroom_dialog_player and looks up its five required views by id, keeping them as
 * fields beside the LinearLayout root. bind checks each id in turn and stops at the first missing
 * one, throwing with that resource name. inflate never attaches during inflation; it adds the root
 * to the parent itself when asked.
 */
package com.briralin.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.design.R;

/**
 * Binding for xdfroom_dialog_player: title, content, the two buttons and the close button.
 */
public final class XdfroomDialogPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageButton closeIb;
  @NonNull
  public final Button xdfroomBtnCommonCancle;
  @NonNull
  public final Button xdfroomBtnCommonSure;
  @NonNull
  public final TextView xdfroomTvCommonContent;
  @NonNull
  public final TextView xdfroomTvCommonTitle;

  private XdfroomDialogPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeIb,
      @NonNull Button xdfroomBtnCommonCancle, @NonNull Button xdfroomBtnCommonSure,
      @NonNull TextView xdfroomTvCommonContent, @NonNull TextView xdfroomTvCommonTitle) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.xdfroomBtnCommonCancle = xdfroomBtnCommonCancle;
    this.xdfroomBtnCommonSure = xdfroomBtnCommonSure;
    this.xdfroomTvCommonContent = xdfroomTvCommonContent;
    this.xdfroomTvCommonTitle = xdfroomTvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the inflated layout itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.xdfroom_dialog_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, and the code after the block turns
    // that id into its name.
    missingId: {
      id = R.id.close_ib;
      ImageButton closeIb = rootView.findViewById(id);
      if (closeIb == null) {
        break missingId;
      }
      id = R.id.xdfroom_btn_common_cancle;
      Button xdfroomBtnCommonCancle = rootView.findViewById(id);
      if (xdfroomBtnCommonCancle == null) {
        break missingId;
      }
      id = R.id.xdfroom_btn_common_sure;
      Button xdfroomBtnCommonSure = rootView.findViewById(id);
      if (xdfroomBtnCommonSure == null) {
        break missingId;
      }
      id = R.id.xdfroom_tv_common_content;
      TextView xdfroomTvCommonContent = rootView.findViewById(id);
      if (xdfroomTvCommonContent == null) {
        break missingId;
      }
      id = R.id.xdfroom_tv_common_title;
      TextView xdfroomTvCommonTitle = rootView.findViewById(id);
      if (xdfroomTvCommonTitle == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XdfroomDialogPlayerBinding((LinearLayout) rootView, closeIb, xdfroomBtnCommonCancle,
          xdfroomBtnCommonSure, xdfroomTvCommonContent, xdfroomTvCommonTitle);
    }
    // getResourceName gives the package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
