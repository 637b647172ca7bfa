/*
 * Binds a dialog layout with a ConstraintLayout root, a close image and two RecyclerViews, one for
 * a header and one for a list. bind resolves the xdfroom-prefixed ids in the order close, header,
 * list. It throws with the resource name of the first one missing; on success it casts the root
 * and stores the three views in fields whose names drop the prefix.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class XdfroomDialogIntelliSenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A separate RecyclerView from recyclerList; each one needs its own adapter and layout manager,
   * and nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final RecyclerView recyclerList;

  public XdfroomDialogIntelliSenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerHeader,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerHeader = recyclerHeader;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogIntelliSenseBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.xdfroom_iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.xdfroom_recyclerview_header;
      RecyclerView recyclerHeader = (RecyclerView) rootView.findViewById(id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.xdfroom_recyclerview_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new XdfroomDialogIntelliSenseBinding((ConstraintLayout) rootView, ivClose,
          recyclerHeader, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
