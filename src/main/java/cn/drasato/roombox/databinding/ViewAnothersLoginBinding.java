/*
 * Gives typed access to the two text views of the view_anothers_login layout under its
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks each child up by id
 * and builds the holder only when both are present; otherwise it throws with the resource name of
 * the missing one.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewAnothersLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDnsProbe;

  @NonNull
  public final AppCompatTextView tvTeacher;

  private ViewAnothersLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDnsProbe, @NonNull AppCompatTextView tvTeacher) {
    this.rootView = rootView;
    this.tvDnsProbe = tvDnsProbe;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnothersLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnothersLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_anothers_login, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_anothers_login, parent, false);
    }
    // attachToParent is applied here by addView after inflation, not by the inflater, so a null
    // parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnothersLoginBinding bind(@NonNull View rootView) {
    // Lookups run in order, tv_dns_probe then tv_teacher, and id is overwritten before each one.
    // If both are missing, the error names tv_dns_probe, the first that failed.
    int id;
    missingId: {
      id = R.id.tv_dns_probe;
      AppCompatTextView tvDnsProbe = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsProbe == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      AppCompatTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewAnothersLoginBinding((ConstraintLayout) rootView, tvDnsProbe, tvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
