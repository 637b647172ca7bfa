/*
 * Wraps the fragment_course layout, exposing a load-more recycler view, an EasyRefreshLayout and a
 * title as typed fields. inflate builds the tree, attaches it only when asked, and passes the root
 * to bind. bind looks up the three children by id and builds the holder with the root cast to
 * ConstraintLayout. The first missing child aborts binding with a NullPointerException carrying
 * its resource name.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.EasyRefreshLayout;
import com.briralin.cenment.XDFRoomLoadMoreRecyclerView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XDFRoomLoadMoreRecyclerView mRecyclerView;

  @NonNull
  public final EasyRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull XDFRoomLoadMoreRecyclerView mRecyclerView,
      @NonNull EasyRefreshLayout refreshLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since inflater is typed LayoutInflater, the instanceof test holds for any non-null inflater
    // and the XMLParseInstrumentation.inflate branch is taken; parent only supplies layout params
    // because attachToRoot is false.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.fragment_course, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.fragment_course, parent, false));
    // The tree is attached here, not during inflation, and this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on a miss, with id still holding the id that failed;
    // reaching the return means all three were found.
    missingId: {
      id = R.id.m_recyclerView;
      XDFRoomLoadMoreRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      EasyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type throws ClassCastException here.
      return new FragmentCourseBinding((ConstraintLayout) rootView, mRecyclerView, refreshLayout,
          tvTitle);
    }
    // Converts the saved id into its resource name, for example one ending in id/refresh_layout,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
