/*
 * Binds R.layout.rbc_view_fu_sample, a LinearLayout root holding an AppCompatImageView, a
 * RoomboxFuProcessView and a text tip. inflate produces the tree detached, optionally adds it to
 * the parent, and passes it to bind. bind resolves rb_civ, rb_rfu and tv_tip in that order and
 * reaches the private constructor only after all three are found. Every field is therefore final
 * and non-null, and the binding never queries the hierarchy again after bind.
 */
package com.alivc.live.beautyui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.beautyui.R;
import com.alivc.live.beautyui.views.RoomboxFuProcessView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewFuSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rbCiv;

  @NonNull
  public final RoomboxFuProcessView rbRfu;

  @NonNull
  public final AppCompatTextView tvTip;

  private RbcViewFuSampleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView rbCiv,
      @NonNull RoomboxFuProcessView rbRfu, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.rbCiv = rbCiv;
    this.rbRfu = rbRfu;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewFuSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewFuSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_fu_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewFuSampleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rb_civ;
      AppCompatImageView rbCiv = rootView.findViewById(id);
      if (rbCiv == null) {
        break missingId;
      }

      id = R.id.rb_rfu;
      RoomboxFuProcessView rbRfu = rootView.findViewById(id);
      if (rbRfu == null) {
        break missingId;
      }

      // tv_tip is checked last, so it is reported only when rb_civ and rb_rfu were both found.
      id = R.id.tv_tip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new RbcViewFuSampleBinding((LinearLayout) rootView, rbCiv, rbRfu, tvTip);
    }
    // Only a break reaches here; id holds the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
