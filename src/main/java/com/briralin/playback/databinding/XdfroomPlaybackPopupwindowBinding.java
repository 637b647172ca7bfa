/*
 * Wraps the xdfroom_playback_popupwindow layout, whose root is a LinearLayout exposed both by
 * getRoot and as the popuplayout field. inflate passes attachToRoot false, attaches the view by
 * hand only when asked, and then delegates to bind. bind looks up no children, so its only
 * failures are a null view or a root that is not a LinearLayout.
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
import com.briralin.playback.R;

/**
 * This class contains a reference to the root view in the inflated XML layout.
 * References to any child views with an ID will also be included here.
 */
public final class XdfroomPlaybackPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private XdfroomPlaybackPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomPlaybackPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomPlaybackPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_playback_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomPlaybackPopupwindowBinding bind(@NonNull View rootView) {
    // A null root would pass both casts unchanged, since casting null never throws, so this check
    // is the only thing that stops a binding from being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popuplayout is the root itself, not a child, so both fields always hold the same object. The
    // cast throws ClassCastException if the root is another view type.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new XdfroomPlaybackPopupwindowBinding((LinearLayout) rootView, popuplayout);
  }
}
