/*
 * Binds a popup layout whose root is a LinearLayout holding two image views and a text view, and
 * exposes each as a final field. inflate builds the layout with no parent and passes it to bind.
 * bind looks up each child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class RoomboxHandUpTipPopwindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the same LinearLayout as rootView, because the constructor assigns both from one
   * argument.
   */
  @NonNull

  public final LinearLayout rootLayout;


  public RoomboxHandUpTipPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLeft,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxHandUpTipPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root's own layout attributes are not turned
    // into layout params, so the caller supplies them when it adds the view.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_hand_up_tip_popwindow, null, false);
    return bind(root);
  }

  @NonNull
  public static RoomboxHandUpTipPopwindowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new RoomboxHandUpTipPopwindowBinding((LinearLayout) rootView, ivClose, ivLeft, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
