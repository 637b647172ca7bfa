/*
 * Binds a DNS probe dialog layout whose root is a round-cornered relative layout. bind searches
 * the inflated root for three required children in a fixed order: the loading container, then the
 * recycler view, then the app name text. It builds the binding only when every lookup succeeds,
 * and otherwise throws naming the first absent view.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.ui.view.XDFRoomRoundCornerRelativeLayout;

public final class CourseDialogDnsProbeBinding implements ViewBinding {
  @NonNull
  public final XDFRoomRoundCornerRelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat xdfroomLlLoading;

  @NonNull
  public final RecyclerView xdfroomRecyclerview;

  public CourseDialogDnsProbeBinding(@NonNull XDFRoomRoundCornerRelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.xdfroomLlLoading = contentLayout;
    this.xdfroomRecyclerview = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogDnsProbeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the one that failed; if only
    // the recycler view is absent, the message names xdfroom_recyclerview.
    int id;
    missingId: {
      id = R.id.xdfroom_ll_loading;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.xdfroom_recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of any other type throws
      // ClassCastException here, after all child lookups have passed.
      return new CourseDialogDnsProbeBinding((XDFRoomRoundCornerRelativeLayout) rootView, contentLayout, recyclerView, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
