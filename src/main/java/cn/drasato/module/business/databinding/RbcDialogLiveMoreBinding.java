/*
 * Gives typed access to the single RecyclerView in the layout rbc_dialog_live_more, whose root is
 * a FrameLayout. inflate builds the tree and passes its root to bind. bind requires
 * recycler_view_more to be present before it runs the private constructor.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcDialogLiveMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  private RbcDialogLiveMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewMore) {
    this.rootView = rootView;
    this.recyclerViewMore = recyclerViewMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so placing the returned root is left to the caller.
   */
  @NonNull
  public static RbcDialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcDialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.rbc_dialog_live_more, parent, false);
    } else {
      // Because of its declared type, any non-null inflater reaches this branch.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_dialog_live_more, parent, false);
    }

    // Needs a non-null parent; calling addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcDialogLiveMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Only one id is checked, so any failure here always reports recycler_view_more.
    missingId: {
      id = R.id.recycler_view_more;
      RecyclerView recyclerViewMore = rootView.findViewById(id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new RbcDialogLiveMoreBinding((FrameLayout) rootView, recyclerViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
