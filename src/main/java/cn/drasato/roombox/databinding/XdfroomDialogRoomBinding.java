/*
 * Holds a typed reference to the single required button of the room dialog layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind finds the
 * button by id and throws a NullPointerException naming that id when it is absent.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomDialogRoomBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton xdfroomBtnSure;

  private XdfroomDialogRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton xdfroomBtnSure) {
    this.rootView = rootView;
    this.xdfroomBtnSure = xdfroomBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogRoomBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: a failed lookup throws at once, with the id
    // turned into its resource name.
    int id = R.id.xdfroom_btn_sure;
    AppCompatButton xdfroomBtnSure = ViewBindings.findChildViewById(rootView, id);
    if (xdfroomBtnSure == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new XdfroomDialogRoomBinding((LinearLayout) rootView, xdfroomBtnSure);
  }
}
