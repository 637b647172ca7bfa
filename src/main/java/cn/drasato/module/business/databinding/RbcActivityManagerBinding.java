/*
 * View binding for the manager activity layout, which holds only its LinearLayout root: inflate
 * loads it, attaches it to a parent when asked, and bind wraps it.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RbcActivityManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (inflater instanceof LayoutInflater)
    root = XMLParseInstrumentation.inflate(inflater,R.layout.rbc_activity_manager, parent, false);
    else
    root = inflater.inflate(R.layout.rbc_activity_manager, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcActivityManagerBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test and the cast, which
    // throws ClassCastException unless the root is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RbcActivityManagerBinding((LinearLayout) rootView);
  }
}
