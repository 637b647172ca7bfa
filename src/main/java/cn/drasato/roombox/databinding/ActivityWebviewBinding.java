/*
 * Binds the webview layout, a FrameLayout root with one XDFRoomWvWebView child. inflate creates
 * the tree and hands it to bind, which throws a NullPointerException if the child is missing.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.webview.wv.XDFRoomWvWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XDFRoomWvWebView wvLogin;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull XDFRoomWvWebView wvLogin) {
    this.rootView = rootView;
    this.wvLogin = wvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
        // A non-null inflater always takes this branch. The root is inflated unattached so that
        // bind gets the FrameLayout itself rather than the parent.
        if(inflater instanceof LayoutInflater){
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_webview, parent, false);

        }else{
            root = inflater.inflate(R.layout.activity_webview, parent, false);
        }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. Its cast throws a ClassCastException if a view of another
      // type has this ID.
      id = R.id.wv_login;
      XDFRoomWvWebView wvLogin = (XDFRoomWvWebView) ViewBindings.findChildViewById(rootView, id);
      if (wvLogin == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((FrameLayout) rootView, wvLogin);
    }
    // Runs only when wv_login was not found, and reports that ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
