/*
 * View binding for the black-list warning dialog layout. inflate creates the views from
 * xdfroom_dialog_black_list_warn, and bind collects the confirm button and the content text into
 * one object alongside the FrameLayout root. Lookups run button first, then text. The first one
 * missing stops binding with a NullPointerException that names its resource.
 */
package com.briralin.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.R;

public final class XdfroomDialogBlackListWarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton xdfroomBtnSure;

  @NonNull
  public final TextView xdfroomTvBlackListContent;

  private XdfroomDialogBlackListWarnBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton xdfroomBtnSure, @NonNull TextView xdfroomTvBlackListContent) {
    this.rootView = rootView;
    this.xdfroomBtnSure = xdfroomBtnSure;
    this.xdfroomTvBlackListContent = xdfroomTvBlackListContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogBlackListWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogBlackListWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Only a null inflater fails this test, and it then throws on the inflate call; any real
    // inflater goes through XMLParseInstrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.xdfroom_dialog_black_list_warn, parent, false);
    } else {
      // The view is inflated without attaching, so the root view itself is returned; attaching,
      // when asked, happens in the next step.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_black_list_warn, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogBlackListWarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Both views are required. A null from findViewById breaks to the error path with id set to
    // the ID just tried, so the message below names that view.
    missingId: {
      id = R.id.xdfroom_btn_sure;
      AppCompatButton xdfroomBtnSure = rootView.findViewById(id);
      if (xdfroomBtnSure == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_black_list_content;
      TextView xdfroomTvBlackListContent = rootView.findViewById(id);
      if (xdfroomTvBlackListContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new XdfroomDialogBlackListWarnBinding((FrameLayout) rootView, xdfroomBtnSure,
          xdfroomTvBlackListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
