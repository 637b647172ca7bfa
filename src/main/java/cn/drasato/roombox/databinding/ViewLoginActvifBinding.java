/*
 * Gives typed access to the view_login_actvif layout, whose root is an InputFatherView holding a
 * CustomCompatButton. Both inflate overloads build the view tree and then hand it to bind; callers
 * with a tree that is already inflated call bind directly. bind finds the button, checks that it
 * is present, and builds one holder whose final fields keep the same views for the holder's
 * lifetime.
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

public final class ViewLoginActvifBinding implements ViewBinding {
  @NonNull
  private final InputFatherView rootView;

  @NonNull
  public final CustomCompatButton btLoginActvif;

  @NonNull
  public final InputFatherView ifvLogin;

  private ViewLoginActvifBinding(@NonNull InputFatherView rootView,
      @NonNull CustomCompatButton btLoginActvif, @NonNull InputFatherView ifvLogin) {
    this.rootView = rootView;
    this.btLoginActvif = btLoginActvif;
    this.ifvLogin = ifvLogin;
  }

  @Override
  @NonNull
  public InputFatherView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginActvifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginActvifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, so adding to the parent happens only in the branch
    // below, and at most once.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_login_actvif, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginActvifBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A failed lookup breaks out of the block with that id
    // still set, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.bt_login_actvif;
      CustomCompatButton btLoginActvif = ViewBindings.findChildViewById(rootView, id);
      if (btLoginActvif == null) {
        break missingId;
      }

      // ifvLogin is the root itself, cast again. ifvLogin and getRoot() therefore return the same
      // object, and a root of any other type fails with ClassCastException.
      InputFatherView ifvLogin = (InputFatherView) rootView;

      return new ViewLoginActvifBinding((InputFatherView) rootView, btLoginActvif, ifvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
