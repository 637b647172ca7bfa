package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.ui.view.XDFRoomRoundCornerRelativeLayout;

/**
 * Dialog binding. A rounded-corner relative layout root holds a content layout and a RecyclerView
 * list.
 */
public final class CourseDialogDnsProbeBinding implements ViewBinding {
  @NonNull
  public final XDFRoomRoundCornerRelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CourseDialogDnsProbeBinding(@NonNull XDFRoomRoundCornerRelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The rounded layout is the top of this dialog's view tree.
    return rootView;
  }
}
