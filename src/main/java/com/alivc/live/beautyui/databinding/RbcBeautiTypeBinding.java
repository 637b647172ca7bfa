/*
 * Binds the R.layout.rbc_beauti_type layout: a RecyclerView plus two RoomboxFuSeekbarView
 * instances, found by rb_fu_seekbar_enlarge and rb_fu_seekbar_thin, under a ConstraintLayout root.
 * Both inflate calls lead to bind, which checks the three IDs in a fixed order. It builds the
 * binding only when all three are found, so no field is null after construction.
 */
package com.alivc.live.beautyui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.beautyui.R;
import com.alivc.live.beautyui.views.RoomboxFuSeekbarView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcBeautiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rbCyType;

  @NonNull
  public final RoomboxFuSeekbarView rbFuSeekbarEnlarge;

  @NonNull
  public final RoomboxFuSeekbarView rbFuSeekbarThin;

  private RbcBeautiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rbCyType, @NonNull RoomboxFuSeekbarView rbFuSeekbarEnlarge,
      @NonNull RoomboxFuSeekbarView rbFuSeekbarThin) {
    this.rootView = rootView;
    this.rbCyType = rbCyType;
    this.rbFuSeekbarEnlarge = rbFuSeekbarEnlarge;
    this.rbFuSeekbarThin = rbFuSeekbarThin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcBeautiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcBeautiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so the returned binding's
    // root is the layout root in both cases.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_beauti_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcBeautiTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rb_cy_type;
      RecyclerView rbCyType = rootView.findViewById(id);
      if (rbCyType == null) {
        break missingId;
      }

      // Both seekbars have the type RoomboxFuSeekbarView and are told apart only by ID. Swapping
      // the IDs here would silently wire the enlarge and thin fields to each other's views.
      id = R.id.rb_fu_seekbar_enlarge;
      RoomboxFuSeekbarView rbFuSeekbarEnlarge = rootView.findViewById(id);
      if (rbFuSeekbarEnlarge == null) {
        break missingId;
      }

      // If both seekbars are missing, the first break happens at rb_fu_seekbar_enlarge, so only
      // that name appears in the message and the thin seekbar is never looked up.
      id = R.id.rb_fu_seekbar_thin;
      RoomboxFuSeekbarView rbFuSeekbarThin = rootView.findViewById(id);
      if (rbFuSeekbarThin == null) {
        break missingId;
      }

      return new RbcBeautiTypeBinding((ConstraintLayout) rootView, rbCyType, rbFuSeekbarEnlarge,
          rbFuSeekbarThin);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
