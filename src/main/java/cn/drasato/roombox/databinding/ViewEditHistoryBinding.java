/*
 * Wraps the view_edit_history layout, a LinearLayout root with an edit field and a tip text view,
 * in a holder whose public final fields are set once by bind. Inflating through either overload
 * and binding an existing view both pass the same checks. bind returns only after both children
 * are found, so a returned instance has no null child.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewEditHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final AppCompatTextView tip;

  private ViewEditHistoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edt,
      @NonNull AppCompatTextView tip) {
    this.rootView = rootView;
    this.edt = edt;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_edit_history, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_edit_history, parent, false);
    }
    // Attaching happens after inflation through addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out and skips the constructor call. Because id is set before each
    // lookup, the message below reports R.id.edt if edt is missing, otherwise R.id.tip.
    missingId: {
      id = R.id.edt;
      AppCompatEditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ViewEditHistoryBinding((LinearLayout) rootView, edt, tip);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
