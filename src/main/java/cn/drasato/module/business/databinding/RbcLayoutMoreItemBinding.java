/*
 * Binds the rbc_layout_more_item layout, whose root is a FrameLayout, to a ConstraintLayout, an
 * image view and a text view found by id. inflate loads the layout through
 * XMLParseInstrumentation, optionally attaches it to a parent, and delegates to bind. bind
 * resolves the three children in a fixed order and fails on the first missing one. The resulting
 * holder only keeps references, and getRoot returns the FrameLayout.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcLayoutMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root is cast to FrameLayout and ConstraintLayout does not extend FrameLayout, so when bind
   * succeeds this is a different view from getRoot.
   */
  @NonNull
  public final ConstraintLayout clMoreItem;

  @NonNull
  public final AppCompatImageView ivItemMore;

  @NonNull
  public final AppCompatTextView tvItemMore;

  private RbcLayoutMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMoreItem, @NonNull AppCompatImageView ivItemMore,
      @NonNull AppCompatTextView tvItemMore) {
    this.rootView = rootView;
    this.clMoreItem = clMoreItem;
    this.ivItemMore = ivItemMore;
    this.tvItemMore = tvItemMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; adding it to a view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // XMLParseInstrumentation is always told not to attach. Attaching is done only by the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcLayoutMoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order cl_more_item, iv_item_more, tv_item_more. For example, if only
    // iv_item_more is absent, id equals R.id.iv_item_more when the block exits, and the exception
    // names it.
    missingId: {
      id = R.id.cl_more_item;
      ConstraintLayout clMoreItem = rootView.findViewById(id);
      if (clMoreItem == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      AppCompatImageView ivItemMore = rootView.findViewById(id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_more;
      AppCompatTextView tvItemMore = rootView.findViewById(id);
      if (tvItemMore == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root of another type still fails
      // here with ClassCastException.
      return new RbcLayoutMoreItemBinding((FrameLayout) rootView, clMoreItem, ivItemMore,
          tvItemMore);
    }
    // Converts the stored int id to its package:id/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
