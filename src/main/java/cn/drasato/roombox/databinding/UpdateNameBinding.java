/*
 * Binds the update_name layout, a LinearLayout root holding one AppCompatEditText, to typed fields
 * so callers need no findViewById. Both inflate overloads end in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind checks that the required child exists before it
 * builds the immutable holder.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class UpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etClassroomCode;

  private UpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etClassroomCode) {
    this.rootView = rootView;
    this.etClassroomCode = etClassroomCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.update_name, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.update_name, parent, false);
    }
    // Inflation always passes false for attachment and the root is added here instead, so parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.et_classroom_code;
      AppCompatEditText etClassroomCode = ViewBindings.findChildViewById(rootView, id);
      if (etClassroomCode == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new UpdateNameBinding((LinearLayout) rootView, etClassroomCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
