/*
 * Binds R.layout.rbc_fu_seekbar, which pairs an AppCompatSeekBar with an image tip and a text tip
 * under a ConstraintLayout root. The two inflate overloads inflate the layout detached, attach it
 * on request, and pass the root to bind. bind resolves rb_fu_seekbar, rb_seekbar_imgtip and
 * tv_seek_tip in that order and either returns a fully populated binding or throws naming the
 * first ID not found. The rb_fu_seekbar ID is also looked up by RbcBeautiFilterBinding, but each
 * lookup searches only its own root.
 */
package com.alivc.live.beautyui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.beautyui.R;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcFuSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar rbFuSeekbar;

  @NonNull
  public final AppCompatImageView rbSeekbarImgtip;

  @NonNull
  public final AppCompatTextView tvSeekTip;

  private RbcFuSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar rbFuSeekbar, @NonNull AppCompatImageView rbSeekbarImgtip,
      @NonNull AppCompatTextView tvSeekTip) {
    this.rootView = rootView;
    this.rbFuSeekbar = rbFuSeekbar;
    this.rbSeekbarImgtip = rbSeekbarImgtip;
    this.tvSeekTip = tvSeekTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcFuSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so the root's
    // layout params come from whatever parent it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcFuSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_fu_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcFuSeekbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rb_fu_seekbar;
      // The result is cast to AppCompatSeekBar on assignment, so a view with this ID of another
      // class throws ClassCastException here instead of breaking out.
      AppCompatSeekBar rbFuSeekbar = rootView.findViewById(id);
      if (rbFuSeekbar == null) {
        break missingId;
      }

      id = R.id.rb_seekbar_imgtip;
      AppCompatImageView rbSeekbarImgtip = rootView.findViewById(id);
      if (rbSeekbarImgtip == null) {
        break missingId;
      }

      id = R.id.tv_seek_tip;
      AppCompatTextView tvSeekTip = rootView.findViewById(id);
      if (tvSeekTip == null) {
        break missingId;
      }

      return new RbcFuSeekbarBinding((ConstraintLayout) rootView, rbFuSeekbar, rbSeekbarImgtip,
          tvSeekTip);
    }
    // Building the message needs the ID to exist in the resources, which holds because it comes
    // from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
