/*
 * Typed view binding for the xdfroom_toast_error layout, a RelativeLayout whose only required
 * child is the text view viewToast. inflate produces the root without attaching it, adds it to the
 * parent on request, and passes it to bind, which wraps the root and text view or throws a
 * NullPointerException naming the absent ID.
 */
package com.briralin.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.R;

/**
 * ToastView
 */
public final class XdfroomToastErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewToast;

  private XdfroomToastErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewToast) {
    this.rootView = rootView;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since the inflater is declared as LayoutInflater, this test is true only for null, so normal
    // calls take the instrumented branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.xdfroom_toast_error, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_toast_error, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomToastErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup id is set once; it is declared outside the block so the throw can
      // name it.
      id = R.id.view_toast;
      AppCompatTextView viewToast = rootView.findViewById(id);
      if (viewToast == null) {
        break missingId;
      }

      return new XdfroomToastErrorBinding((RelativeLayout) rootView, viewToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
