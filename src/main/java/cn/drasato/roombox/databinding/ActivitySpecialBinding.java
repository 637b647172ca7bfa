/*
 * Binds the special layout, whose root is a LinearLayout, to typed references for a header
 * ConstraintLayout, an XDFRoomLoadMoreRecyclerView and an EasyRefreshLayout. inflate creates the
 * tree and forwards it to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.EasyRefreshLayout;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.cenment.XDFRoomLoadMoreRecyclerView;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final XDFRoomLoadMoreRecyclerView mRecyclerView;

  @NonNull
  public final EasyRefreshLayout refreshLayout;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerRoot,
      @NonNull XDFRoomLoadMoreRecyclerView mRecyclerView,
      @NonNull EasyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerRoot = headerRoot;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
        // A non-null inflater always takes the XMLParseInstrumentation branch. attachToParent is
        // applied by hand below so that bind receives the layout root rather than the parent.
        if(inflater instanceof LayoutInflater){
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_special, parent, false);

        }else{
            root = inflater.inflate(R.layout.activity_special, parent, false);
        }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the exception after this block reports the child
    // that was actually absent.
    missingId: {
      id = R.id.header_root;
      ConstraintLayout headerRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.m_recyclerView;
      XDFRoomLoadMoreRecyclerView mRecyclerView = (XDFRoomLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      EasyRefreshLayout refreshLayout = (EasyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree with another root type throws a
      // ClassCastException.
      return new ActivitySpecialBinding((LinearLayout) rootView, headerRoot, mRecyclerView,
          refreshLayout);
    }
    // For example, a tree that lacks refresh_layout fails here with that entry's resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
