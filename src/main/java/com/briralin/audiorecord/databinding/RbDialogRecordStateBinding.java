/*
 * Binds the record state dialog layout: a RelativeLayout root with a tip image view and a tip text
 * view. Both inflate overloads finish in bind, which requires both children and throws, naming the
 * missing one, if either is absent. A returned binding therefore always holds both views.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;

public final class RbDialogRecordStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tipIv;

  @NonNull
  public final AppCompatTextView tipTv;

  private RbDialogRecordStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView tipIv, @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.tipIv = tipIv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It joins parent only through addView below, when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogRecordStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tip_iv is checked before tip_tv. If both are missing, only tip_iv is named in the exception.
    missingId: {
      id = R.id.tip_iv;
      AppCompatImageView tipIv = rootView.findViewById(id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      AppCompatTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a RelativeLayout.
      return new RbDialogRecordStateBinding((RelativeLayout) rootView, tipIv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
