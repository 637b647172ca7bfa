/*
 * Binds the rbc_layout_permission_item layout, rooted at a ConstraintLayout, to an image view and
 * a title text view. inflate loads the layout through XMLParseInstrumentation and optionally adds
 * it to a parent, then relies on bind to find both children by id. bind throws on the first
 * missing view and otherwise wraps root and children in a holder. The holder keeps only these
 * references.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcLayoutPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPermissionGranted;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private RbcLayoutPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPermissionGranted,
      @NonNull AppCompatTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivPermissionGranted = ivPermissionGranted;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcLayoutPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent, so the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcLayoutPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, and attachment is done only by addView. With
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcLayoutPermissionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_permission_granted is checked before tv_permission_title. If both are missing, only
    // iv_permission_granted is named, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_permission_granted;
      AppCompatImageView ivPermissionGranted = rootView.findViewById(id);
      if (ivPermissionGranted == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after both lookups succeed.
      return new RbcLayoutPermissionItemBinding((ConstraintLayout) rootView, ivPermissionGranted,
          tvPermissionTitle);
    }
    // id holds the failed lookup's value here, and the message shows its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
