/*
 * Creates a binding for a view with two text views. inflate builds course_view_torvimex_confirm
 * through XMLParseInstrumentation.inflate, optionally adds it to parent, and delegates to bind.
 * bind looks up torvi_mex_confirm and torvi_mex_cancle and casts the root to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseViewTorvimexConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView torviMexConfirm;

  public final TextView torviMexCancle;

  public CourseViewTorvimexConfirmBinding(ConstraintLayout rootView, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.torviMexConfirm = primaryText;
    this.torviMexCancle = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewTorvimexConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes attachToRoot false, leaving attachment to the attachToParent check below;
    // parent must be non-null when that flag is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_torvimex_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws while the view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static CourseViewTorvimexConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.torvi_mex_confirm;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.torvi_mex_cancle;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CourseViewTorvimexConfirmBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
