/*
 * Binds the view_login_actpsd layout, whose root is an InputFatherView containing a
 * CustomCompatButton, to a holder. The holder exposes the root twice, as getRoot() and
 * actpsdLogin, plus the button. Both inflate overloads end in bind, which requires the button to
 * be present.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.CustomCompatButton;
import cn.drasato.roombox.view.InputFatherView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewLoginActpsdBinding implements ViewBinding {
  @NonNull
  private final InputFatherView rootView;

  @NonNull
  public final InputFatherView actpsdLogin;

  @NonNull
  public final CustomCompatButton btLoginActpsd;

  private ViewLoginActpsdBinding(@NonNull InputFatherView rootView,
      @NonNull InputFatherView actpsdLogin, @NonNull CustomCompatButton btLoginActpsd) {
    this.rootView = rootView;
    this.actpsdLogin = actpsdLogin;
    this.btLoginActpsd = btLoginActpsd;
  }

  @Override
  @NonNull
  public InputFatherView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginActpsdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginActpsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_login_actpsd, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_login_actpsd, parent, false);
    }
    // The root is attached only by this addView, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginActpsdBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException even when the button exists.
    InputFatherView actpsdLogin = (InputFatherView) rootView;

    int id;
    missingId: {
      id = R.id.bt_login_actpsd;
      CustomCompatButton btLoginActpsd = ViewBindings.findChildViewById(rootView, id);
      if (btLoginActpsd == null) {
        break missingId;
      }

      // rootView and actpsdLogin are the same object.
      return new ViewLoginActpsdBinding((InputFatherView) rootView, actpsdLogin, btLoginActpsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
