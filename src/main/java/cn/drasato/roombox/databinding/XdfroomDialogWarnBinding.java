/*
 * Holds typed references to the views of the warn dialog layout: two AppCompatButton children and
 * two TextViews under a RelativeLayout root. The inflate overloads create the view tree and hand
 * its root to bind, which can also be called on an existing tree. bind searches for the four
 * children by id and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomDialogWarnBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the private constructor, which only bind calls once every lookup returned a view,
   * so this and the other view fields are never null.
   */
  @NonNull
  public final AppCompatButton xdfroomBtnWarnCancle;

  @NonNull
  public final AppCompatButton xdfroomBtnWarnConfirm;

  @NonNull
  public final TextView xdfroomTvWarnContent;

  @NonNull
  public final TextView xdfroomTvWarnTitle;

  private XdfroomDialogWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton xdfroomBtnWarnCancle,
      @NonNull AppCompatButton xdfroomBtnWarnConfirm, @NonNull TextView xdfroomTvWarnContent,
      @NonNull TextView xdfroomTvWarnTitle) {
    this.rootView = rootView;
    this.xdfroomBtnWarnCancle = xdfroomBtnWarnCancle;
    this.xdfroomBtnWarnConfirm = xdfroomBtnWarnConfirm;
    this.xdfroomTvWarnContent = xdfroomTvWarnContent;
    this.xdfroomTvWarnTitle = xdfroomTvWarnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_warn, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogWarnBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Each step records id before its search. So if xdfroom_tv_warn_content is absent, the title
    // lookup is skipped and that content id is the one reported.
    missingId: {
      id = R.id.xdfroom_btn_warn_cancle;
      AppCompatButton xdfroomBtnWarnCancle = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnWarnCancle == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_warn_confirm;
      AppCompatButton xdfroomBtnWarnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnWarnConfirm == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_warn_content;
      TextView xdfroomTvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvWarnContent == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_warn_title;
      TextView xdfroomTvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvWarnTitle == null) {
        break missingId;
      }

      return new XdfroomDialogWarnBinding((RelativeLayout) rootView, xdfroomBtnWarnCancle,
          xdfroomBtnWarnConfirm, xdfroomTvWarnContent, xdfroomTvWarnTitle);
    }
    // The numeric id is resolved to its resource name through the root's resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
