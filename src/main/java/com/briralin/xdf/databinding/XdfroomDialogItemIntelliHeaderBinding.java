/*
 * Binds a header item layout: a ConstraintLayout root holding a CircularProgressView and two text
 * views for a name and a value. bind finds cpv_progress, tv_name and tv_value in that order and
 * throws a NullPointerException naming the first absent id. Otherwise it returns a binding whose
 * fields point at those views and at the cast root.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.design.view.CircularProgressView;
import com.briralin.xdf.R;

public final class XdfroomDialogItemIntelliHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView cpvProgress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvValue;

  public XdfroomDialogItemIntelliHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView cpvProgress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cpvProgress = cpvProgress;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogItemIntelliHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cpv_progress;
      // The cast is not checked at compile time, so a view of another class under cpv_progress
      // throws ClassCastException before the null check is reached.
      CircularProgressView cpvProgress = (CircularProgressView) rootView.findViewById(id);
      if (cpvProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new XdfroomDialogItemIntelliHeaderBinding((ConstraintLayout) rootView, cpvProgress,
          tvName, tvValue);
    }
    // For example, a layout without tv_name leaves id at R.id.tv_name, and the thrown message ends
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
