package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind method, so callers find both text views themselves and pass them to the
 * constructor.
 */
public final class CourseViewTorvimexConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public CourseViewTorvimexConfirmBinding(ConstraintLayout rootView, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
