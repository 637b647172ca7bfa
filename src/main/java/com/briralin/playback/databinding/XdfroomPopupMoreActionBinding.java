/*
 * Wraps the xdfroom_popup_more_action layout: a LinearLayout root exposed as llFloatMenu and two
 * XDFRoomDrawableCenterTextView children, tv_key_point and tv_little_difficult. inflate hands the
 * view returned by XMLParseInstrumentation.inflate to bind, and attaches it to the parent itself
 * only when attachToParent is true. bind fills the fields in one pass and returns a binding only
 * when both children are present.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.view.XDFRoomDrawableCenterTextView;
import com.briralin.playback.R;

/**
 * This class contains a reference to the root view in the inflated XML layout.
 * References to any child views with an ID will also be included here.
 */
public final class XdfroomPopupMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFloatMenu;

  @NonNull
  public final XDFRoomDrawableCenterTextView tvKeyPoint;

  @NonNull
  public final XDFRoomDrawableCenterTextView tvLittleDifficult;

  private XdfroomPopupMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFloatMenu, @NonNull XDFRoomDrawableCenterTextView tvKeyPoint,
      @NonNull XDFRoomDrawableCenterTextView tvLittleDifficult) {
    this.rootView = rootView;
    this.llFloatMenu = llFloatMenu;
    this.tvKeyPoint = tvKeyPoint;
    this.tvLittleDifficult = tvLittleDifficult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_popup_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomPopupMoreActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llFloatMenu is the root cast, with no lookup, so it can never be missing; only the two
      // text views can trigger the break.
      LinearLayout llFloatMenu = (LinearLayout) rootView;
      id = R.id.tv_key_point;
      XDFRoomDrawableCenterTextView tvKeyPoint = (XDFRoomDrawableCenterTextView) rootView.findViewById(id);
      if (tvKeyPoint == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at a break it holds the ID being searched for.
      // For example, if tv_key_point is found but tv_little_difficult is absent, the message names
      // tv_little_difficult.
      id = R.id.tv_little_difficult;
      XDFRoomDrawableCenterTextView tvLittleDifficult = (XDFRoomDrawableCenterTextView) rootView.findViewById(id);
      if (tvLittleDifficult == null) {
        break missingId;
      }

      return new XdfroomPopupMoreActionBinding((LinearLayout) rootView, llFloatMenu, tvKeyPoint,
          tvLittleDifficult);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
