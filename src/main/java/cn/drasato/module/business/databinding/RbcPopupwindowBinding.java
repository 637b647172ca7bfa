/*
 * Wraps the rbc_popupwindow layout, whose root LinearLayout is the only view it exposes. inflate
 * loads the layout through XMLParseInstrumentation, optionally attaches it, and calls bind. bind
 * does no child lookups.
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

public final class RbcPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  /**
   * rootView and popuplayout always end up as the same object, because bind passes the one cast
   * root as both arguments.
   */
  private RbcPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from XMLParseInstrumentation; addView below handles it and
    // needs a non-null parent when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcPopupwindowBinding bind(@NonNull View rootView) {
    // Unlike the id lookups in sibling bindings, a null root is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed layout is the root itself, not a child found by id, so a non-LinearLayout root
    // throws ClassCastException here.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new RbcPopupwindowBinding((LinearLayout) rootView, popuplayout);
  }
}
