/*
 * Wraps the filter panel layout, which holds a RecyclerView and a RoomboxFuSeekbarView under a
 * ConstraintLayout root. Both inflate overloads parse R.layout.rbc_beauti_filter and end in bind.
 * bind resolves both children by ID before it builds the binding, so a constructed instance always
 * has both fields set. Callers that already hold the view tree can call bind directly.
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

public final class RbcBeautiFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rbCyFilter;

  @NonNull
  public final RoomboxFuSeekbarView rbFuSeekbar;

  private RbcBeautiFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rbCyFilter, @NonNull RoomboxFuSeekbarView rbFuSeekbar) {
    this.rootView = rootView;
    this.rbCyFilter = rbCyFilter;
    this.rbFuSeekbar = rbFuSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcBeautiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcBeautiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true the root is added to parent
    // here instead, which requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_beauti_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcBeautiFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rb_cy_filter;
      RecyclerView rbCyFilter = rootView.findViewById(id);
      if (rbCyFilter == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that failed. For
      // example, with rb_cy_filter present but rb_fu_seekbar absent, the exception message carries
      // rb_fu_seekbar's resource name.
      id = R.id.rb_fu_seekbar;
      RoomboxFuSeekbarView rbFuSeekbar = rootView.findViewById(id);
      if (rbFuSeekbar == null) {
        break missingId;
      }

      return new RbcBeautiFilterBinding((ConstraintLayout) rootView, rbCyFilter, rbFuSeekbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
