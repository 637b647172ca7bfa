/*
 * Wraps the xdfroom_view_dialog_speed layout, a LinearLayout root with one required LinearLayout
 * child, ll_radio_speed. inflate optionally attaches the view to the parent and then delegates to
 * bind. bind either returns a binding holding both the root and that child or throws.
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
public final class XdfroomViewDialogSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID under the root; bind never constructs a binding without it, so the field is
   * non-null for every instance.
   */
  @NonNull
  public final LinearLayout llRadioSpeed;

  private XdfroomViewDialogSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRadioSpeed) {
    this.rootView = rootView;
    this.llRadioSpeed = llRadioSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewDialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewDialogSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a miss the break leaves id as R.id.ll_radio_speed, and getResourceName turns it into the
    // resource name shown in the NullPointerException message.
    missingId: {
      id = R.id.ll_radio_speed;
      LinearLayout llRadioSpeed = (LinearLayout) rootView.findViewById(id);
      if (llRadioSpeed == null) {
        break missingId;
      }

      return new XdfroomViewDialogSpeedBinding((LinearLayout) rootView, llRadioSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
