/*
 * Holds typed references to the views of the fragment_course_list layout so callers can reach them
 * without repeated lookups. Both inflate overloads produce a root view and pass it to bind. bind
 * finds eleven required children by id and hands them, with the root cast to
 * AutoDismissKeyboardCoordinatorLayout, to the private constructor. Because the constructor is
 * private, bind is the only way to get an instance. The first child that cannot be found stops
 * construction with a NullPointerException naming its id.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.AutoDismissKeyboardCoordinatorLayout;
import cn.drasato.roombox.view.course.XDFCourseFixedHeaderView;
import cn.drasato.roombox.view.course.XDFCourseListHeaderView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drasato.calendarview.XDFRoomCalendarLayout;
import com.drasato.calendarview.XDFRoomCalendarListLayout;
import com.drasato.calendarview.XDFRoomCalendarView;

public final class FragmentCourseListBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed only through getRoot, while each
   * child view is a public final field.
   */
  @NonNull
  private final AutoDismissKeyboardCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flDropdown;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final XDFRoomCalendarLayout xdfroomCalendarLayout;

  @NonNull
  public final XDFRoomCalendarView xdfroomCalendarView;

  @NonNull
  public final XDFCourseFixedHeaderView xdfroomFixedHeader;

  @NonNull
  public final AppCompatImageView xdfroomIvDropdown;

  @NonNull
  public final XDFCourseListHeaderView xdfroomListHeader;

  @NonNull
  public final RecyclerView xdfroomRvList;

  @NonNull
  public final XDFRoomCalendarListLayout xdfroomRvListContainer;

  @NonNull
  public final NestedScrollView xdfroomScrollView;

  private FragmentCourseListBinding(@NonNull AutoDismissKeyboardCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flDropdown,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull XDFRoomCalendarLayout xdfroomCalendarLayout,
      @NonNull XDFRoomCalendarView xdfroomCalendarView,
      @NonNull XDFCourseFixedHeaderView xdfroomFixedHeader,
      @NonNull AppCompatImageView xdfroomIvDropdown,
      @NonNull XDFCourseListHeaderView xdfroomListHeader, @NonNull RecyclerView xdfroomRvList,
      @NonNull XDFRoomCalendarListLayout xdfroomRvListContainer,
      @NonNull NestedScrollView xdfroomScrollView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flDropdown = flDropdown;
    this.toolbarLayout = toolbarLayout;
    this.xdfroomCalendarLayout = xdfroomCalendarLayout;
    this.xdfroomCalendarView = xdfroomCalendarView;
    this.xdfroomFixedHeader = xdfroomFixedHeader;
    this.xdfroomIvDropdown = xdfroomIvDropdown;
    this.xdfroomListHeader = xdfroomListHeader;
    this.xdfroomRvList = xdfroomRvList;
    this.xdfroomRvListContainer = xdfroomRvListContainer;
    this.xdfroomScrollView = xdfroomScrollView;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the coordinator layout without a cast.
   */
  @Override
  @NonNull
  public AutoDismissKeyboardCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching; the caller decides
   * where the returned root goes.
   */
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this instanceof test is true, so inflation goes through
    // XMLParseInstrumentation.inflate. A null inflater takes the first branch and fails there with
    // a NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_course_list, parent, false);
    }
    // The inflate call is given false and attaching is done here, so root stays the inflated
    // layout rather than the parent. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves this labelled
    // block, id still names the view that was not found. Lookups run in order and the first miss
    // is reported: if both fl_dropdown and toolbar_layout are absent, the message names
    // fl_dropdown.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView, so the root itself is never matched
      // against these ids.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_dropdown;
      FrameLayout flDropdown = ViewBindings.findChildViewById(rootView, id);
      if (flDropdown == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.xdfroom_calendarLayout;
      XDFRoomCalendarLayout xdfroomCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomCalendarLayout == null) {
        break missingId;
      }

      id = R.id.xdfroom_calendarView;
      XDFRoomCalendarView xdfroomCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomCalendarView == null) {
        break missingId;
      }

      id = R.id.xdfroom_fixed_header;
      XDFCourseFixedHeaderView xdfroomFixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomFixedHeader == null) {
        break missingId;
      }

      id = R.id.xdfroom_iv_dropdown;
      AppCompatImageView xdfroomIvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomIvDropdown == null) {
        break missingId;
      }

      id = R.id.xdfroom_list_header;
      XDFCourseListHeaderView xdfroomListHeader = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomListHeader == null) {
        break missingId;
      }

      id = R.id.xdfroom_rv_list;
      RecyclerView xdfroomRvList = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomRvList == null) {
        break missingId;
      }

      id = R.id.xdfroom_rv_list_container;
      XDFRoomCalendarListLayout xdfroomRvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomRvListContainer == null) {
        break missingId;
      }

      id = R.id.xdfroom_scroll_view;
      NestedScrollView xdfroomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomScrollView == null) {
        break missingId;
      }

      // The cast expects the layout root to be an AutoDismissKeyboardCoordinatorLayout; any other
      // root type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentCourseListBinding((AutoDismissKeyboardCoordinatorLayout) rootView, appBar,
          flDropdown, toolbarLayout, xdfroomCalendarLayout, xdfroomCalendarView,
          xdfroomFixedHeader, xdfroomIvDropdown, xdfroomListHeader, xdfroomRvList,
          xdfroomRvListContainer, xdfroomScrollView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Throwing
    // instead of building a binding with null fields keeps the @NonNull promise on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
