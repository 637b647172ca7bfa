/*
 * Exposes the skin panel's RecyclerView from R.layout.rbc_beauti_skin, whose root is a
 * FrameLayout. inflate parses the layout without attaching it, attaches it by hand if asked, and
 * delegates to bind. bind is the only path that builds an instance, because the constructor is
 * private.
 */
package com.alivc.live.beautyui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.beautyui.R;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcBeautiSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rbCySkin;

  private RbcBeautiSkinBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rbCySkin) {
    this.rootView = rootView;
    this.rbCySkin = rbCySkin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcBeautiSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcBeautiSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to cast to FrameLayout.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_beauti_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcBeautiSkinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById also matches the root view itself, so the lookup succeeds whether rb_cy_skin
      // is on the root or on a descendant.
      id = R.id.rb_cy_skin;
      RecyclerView rbCySkin = rootView.findViewById(id);
      if (rbCySkin == null) {
        break missingId;
      }

      return new RbcBeautiSkinBinding((FrameLayout) rootView, rbCySkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
