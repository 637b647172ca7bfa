/*
 * Collects four custom views under a ConstraintLayout root: a confirm view, an empty page, a list
 * view and a search view, each of a distinct class. bind looks them up by ID in a fixed order and
 * returns them together in final fields. getRoot returns the same root that was passed to bind.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.torvimex.views.RoomBoxSearchView;
import com.briralin.course.ui.torvimex.views.TorviMexConfirmView;
import com.briralin.course.ui.torvimex.views.TorviMexEmptyPage;
import com.briralin.course.ui.torvimex.views.TorviMexListView;
import com.briralin.xdf.R;

public final class CourseMenuTorviMexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TorviMexConfirmView torviMexConfirm;

  @NonNull
  public final TorviMexEmptyPage torviMexEmptyPage;

  @NonNull
  public final TorviMexListView torviMexListView;

  @NonNull
  public final RoomBoxSearchView torviMexSearch;

  public CourseMenuTorviMexBinding(@NonNull ConstraintLayout rootView, @NonNull TorviMexConfirmView torviMexConfirm, @NonNull TorviMexEmptyPage torviMexEmptyPage, @NonNull TorviMexListView torviMexListView, @NonNull RoomBoxSearchView torviMexSearch) {
    this.rootView = rootView;
    this.torviMexConfirm = torviMexConfirm;
    this.torviMexEmptyPage = torviMexEmptyPage;
    this.torviMexListView = torviMexListView;
    this.torviMexSearch = torviMexSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMenuTorviMexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is confirm, empty page, list, search; the first missing ID ends the block and is
      // the one named in the exception.
      id = R.id.torvi_mex_confirm;
      TorviMexConfirmView torviMexConfirm = rootView.findViewById(id);
      if (torviMexConfirm == null) {
        break missingId;
      }

      id = R.id.torvi_mex_empty_page;
      TorviMexEmptyPage torviMexEmptyPage = rootView.findViewById(id);
      if (torviMexEmptyPage == null) {
        break missingId;
      }

      id = R.id.torvi_mex_list_view;
      TorviMexListView torviMexListView = rootView.findViewById(id);
      if (torviMexListView == null) {
        break missingId;
      }

      id = R.id.torvi_mex_search;
      // The search view is typed as RoomBoxSearchView. A view of another class under
      // torvi_mex_search raises ClassCastException at this assignment rather than the missing-view
      // error.
      RoomBoxSearchView torviMexSearch = rootView.findViewById(id);
      if (torviMexSearch == null) {
        break missingId;
      }

      // Casting the root requires bind to receive the layout's top-level ConstraintLayout, not a
      // child.
      return new CourseMenuTorviMexBinding((ConstraintLayout) rootView, torviMexConfirm, torviMexEmptyPage, torviMexListView, torviMexSearch);
    }
    // id still holds the failed lookup's ID because every step sets id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
