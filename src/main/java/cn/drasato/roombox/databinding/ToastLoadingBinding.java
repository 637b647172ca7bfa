/*
 * Binds the toast_loading layout, a LinearLayout root with an image and a text view, to typed
 * fields. Both inflate paths end in bind, which looks up iv_loading and then view_toast by id. It
 * throws a NullPointerException naming the first one not found, so both fields of a returned
 * binding are set.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ToastLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatTextView viewToast;

  private ToastLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatTextView viewToast) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The root is added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.toast_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When both views are missing, iv_loading is reported because it is looked up first.
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.view_toast;
      AppCompatTextView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ToastLoadingBinding((LinearLayout) rootView, ivLoading, viewToast);
    }
    // The resource name makes the failure message readable, ending for instance in
    // "id/view_toast".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
