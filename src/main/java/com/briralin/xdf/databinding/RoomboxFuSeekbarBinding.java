/*
 * Holds the seek bar layout's RelativeLayout root together with its seek bar, tip image and tip
 * text. bind looks the three children up by id under a given root, in a fixed order, and builds
 * the binding only when all are found; at the first one missing it stops and throws a
 * NullPointerException naming that id's resource.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.briralin.xdf.R;

public final class RoomboxFuSeekbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar rbFuSeekbar;

  @NonNull
  public final AppCompatImageView rbSeekbarImgtip;

  @NonNull
  public final AppCompatTextView tvSeekTip;

  public RoomboxFuSeekbarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatSeekBar rbFuSeekbar, @NonNull AppCompatImageView rbSeekbarImgtip, @NonNull AppCompatTextView tvSeekTip) {
    this.rootView = rootView;
    this.rbFuSeekbar = rbFuSeekbar;
    this.rbSeekbarImgtip = rbSeekbarImgtip;
    this.tvSeekTip = tvSeekTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxFuSeekbarBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after an early break it names the view that was
    // not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.rb_fu_seekbar;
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

      // The cast assumes the root passed in is itself a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RoomboxFuSeekbarBinding((RelativeLayout) rootView, rbFuSeekbar, rbSeekbarImgtip, tvSeekTip);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
