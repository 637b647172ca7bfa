/*
 * Binds a message item layout whose root is a LinearLayoutCompat holding a left image and a value
 * text. bind requires iv_left and tv_value, checks them in that order, and throws with the
 * resource name of the first one not found. Otherwise it casts the root and stores all three
 * views.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class XdfroomDialogItemIntelliMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView tvValue;

  public XdfroomDialogItemIntelliMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogItemIntelliMessageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // findViewById searches only within this root, so ids such as iv_left that other layouts
      // also use do not clash here.
      id = R.id.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // A plain LinearLayout root fails this cast, because LinearLayoutCompat is not one of its
      // superclasses.
      return new XdfroomDialogItemIntelliMessageBinding((LinearLayoutCompat) rootView, ivLeft,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
