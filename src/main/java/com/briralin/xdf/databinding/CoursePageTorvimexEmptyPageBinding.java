/*
 * Builds the empty-page view for the torvimex page, either by inflating it or by binding an
 * existing tree. inflate always inflates unattached, attaches the root only on request, and then
 * hands the root to bind. bind is therefore the only place the two required children are checked,
 * and only the text view is kept as a field.
 */
package com.briralin.xdf.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import android.view.LayoutInflater;
import com.briralin.xdf.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoursePageTorvimexEmptyPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTorvimexEmpty;

  public CoursePageTorvimexEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyImage, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.tvTorvimexEmpty = textEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes the parent only so the root's layout parameters can be generated; attaching is done
   * separately below, which keeps the inflate result the root of the layout, not the parent.
   */
  @NonNull
  public static CoursePageTorvimexEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.course_page_torvimex_empty_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires empty_image and tv_torvimex_empty, in that order. The root must be a ConstraintLayout
   * for the cast to succeed.
   */
  @NonNull
  public static CoursePageTorvimexEmptyPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_image;
      AppCompatImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.tv_torvimex_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      return new CoursePageTorvimexEmptyPageBinding((ConstraintLayout) rootView, emptyImage, textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
