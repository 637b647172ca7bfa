/*
 * Binds the view_login_privacy layout, a ConstraintLayout with a checkbox and a text view. The
 * inflate overloads build the tree and pass it to bind. bind looks up the two children one after
 * another and stops at the first that is missing. A holder is built only when both are found, so
 * both public fields are always non-null.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxRp;

  @NonNull
  public final AppCompatTextView privacyTv;

  private ViewLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxRp, @NonNull AppCompatTextView privacyTv) {
    this.rootView = rootView;
    this.checkboxRp = checkboxRp;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done only by the addView call below, which
    // needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is checked first. If it is missing, the privacy text view is never looked up,
    // and the error names only the checkbox id.
    missingId: {
      id = R.id.checkbox_rp;
      AppCompatCheckBox checkboxRp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRp == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If this lookup fails, the exception reports
      // privacy_tv rather than the checkbox.
      id = R.id.privacy_tv;
      AppCompatTextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root has a different type fails here
      // with ClassCastException instead of the missing-view error.
      return new ViewLoginPrivacyBinding((ConstraintLayout) rootView, checkboxRp, privacyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
