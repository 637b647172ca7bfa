/*
 * Wraps the dialog_star layout, whose only bound view is its RelativeLayout root. inflate creates
 * the tree, may attach it to a parent, and hands it to bind. bind checks the root for null, casts
 * it and stores it in both fields; no child ids are looked up.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final RelativeLayout dialogLlRoot;

  private DialogStarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLlRoot) {
    this.rootView = rootView;
    this.dialogLlRoot = dialogLlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater the instanceof test holds, so the layout is inflated through
    // XMLParseInstrumentation.inflate with attachToRoot false.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.dialog_star, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.dialog_star, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBinding bind(@NonNull View rootView) {
    // No child lookups exist here that could fail first, so this check is the only guard; its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout dialogLlRoot = (RelativeLayout) rootView;

    return new DialogStarBinding((RelativeLayout) rootView, dialogLlRoot);
  }
}
