/*
 * Binds a LinearLayout root to its sample view and name text. bind finds sample_view and then
 * name_text under the root; the first one missing ends the lookup with a NullPointerException
 * carrying its resource name, otherwise the root is cast to LinearLayout and the binding built.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.briralin.ui.fu.view.RoomboxFuProcessView;
import com.briralin.xdf.R;

public final class RoomboxViewFuSampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoomboxFuProcessView sampleView;

  @NonNull
  public final AppCompatTextView nameText;

  public RoomboxViewFuSampleBinding(@NonNull LinearLayout rootView, @NonNull RoomboxFuProcessView sampleView, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.sampleView = sampleView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewFuSampleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.sample_view;
      RoomboxFuProcessView sampleView = rootView.findViewById(id);
      if (sampleView == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new RoomboxViewFuSampleBinding((LinearLayout) rootView, sampleView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
