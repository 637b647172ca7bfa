/*
 * Binds the rbc_layout_finish_item layout to typed view references. Both inflate overloads load
 * the layout through XMLParseInstrumentation, optionally add it to a parent, and pass the root to
 * bind. bind looks up the two text views by id and builds the holder. Callers then use the public
 * final fields for the children and getRoot for the LinearLayoutCompat root.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcLayoutFinishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvItemSummary;

  @NonNull
  public final AppCompatTextView tvItemType;

  /**
   * Private, so an instance exists only after bind has found every view it receives.
   */
  private RbcLayoutFinishItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvItemSummary, @NonNull AppCompatTextView tvItemType) {
    this.rootView = rootView;
    this.tvItemSummary = tvItemSummary;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcLayoutFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcLayoutFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given here is always false; attaching happens only through addView below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcLayoutFinishItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_item_summary is found but tv_item_type is not, id still holds
    // R.id.tv_item_type at the break, so the message names tv_item_type. When several views are
    // missing, lookup order decides which one is reported.
    missingId: {
      id = R.id.tv_item_summary;
      AppCompatTextView tvItemSummary = rootView.findViewById(id);
      if (tvItemSummary == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat, even if both
      // children were found.
      return new RbcLayoutFinishItemBinding((LinearLayoutCompat) rootView, tvItemSummary,
          tvItemType);
    }
    // getResourceName gives the package-qualified form, package:id/entry, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
