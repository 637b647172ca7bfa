/*
 * Wraps the view_web_video_progress_wb layout, whose root is itself the ProgressBar, in a binding
 * with no child fields. inflate creates the view, and bind only checks the root and casts it.
 */
package com.drasato.xdfwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.drasato.xdfwebview.R;

import java.util.Objects;

public final class ViewWebVideoProgressWbBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewWebVideoProgressWbBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebVideoProgressWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebVideoProgressWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True for any non-null inflater given the declared type, so the else branch inflates.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_web_video_progress_wb, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_web_video_progress_wb, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebVideoProgressWbBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, which throws
    // NullPointerException with the message rootView, and a root that is not a ProgressBar, which
    // fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewWebVideoProgressWbBinding((ProgressBar) rootView);
  }
}
