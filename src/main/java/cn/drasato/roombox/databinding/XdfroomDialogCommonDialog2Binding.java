/*
 * Holds typed references to the views of the second common dialog layout: two AppCompatButton
 * children, a TextView and a RoomboxWithBackgroundTextView, under a RelativeLayout root. Either
 * inflate method builds the layout and hands its root to bind, which also serves callers that
 * already have the view tree. bind returns an instance only if all four children are found and
 * otherwise throws naming the first missing id.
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
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomDialogCommonDialog2Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view is assigned only through the private constructor. Only bind calls it, once
   * all four lookups have succeeded, so none of these fields is null.
   */
  @NonNull
  public final AppCompatButton xdfroomBtnCommonCancle;

  @NonNull
  public final AppCompatButton xdfroomBtnCommonSure;

  @NonNull
  public final TextView xdfroomTvCommonContent;

  @NonNull
  public final RoomboxWithBackgroundTextView xdfroomTvCommonTitle;

  private XdfroomDialogCommonDialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton xdfroomBtnCommonCancle,
      @NonNull AppCompatButton xdfroomBtnCommonSure, @NonNull TextView xdfroomTvCommonContent,
      @NonNull RoomboxWithBackgroundTextView xdfroomTvCommonTitle) {
    this.rootView = rootView;
    this.xdfroomBtnCommonCancle = xdfroomBtnCommonCancle;
    this.xdfroomBtnCommonSure = xdfroomBtnCommonSure;
    this.xdfroomTvCommonContent = xdfroomTvCommonContent;
    this.xdfroomTvCommonTitle = xdfroomTvCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogCommonDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogCommonDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_common_dialog_2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogCommonDialog2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Lookups run in the order cancle button, sure button, content, title, and id is set before
    // each search. If, for instance, the content view is absent, the title is never looked up and
    // the message names xdfroom_tv_common_content.
    missingId: {
      id = R.id.xdfroom_btn_common_cancle;
      AppCompatButton xdfroomBtnCommonCancle = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnCommonCancle == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_common_sure;
      AppCompatButton xdfroomBtnCommonSure = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnCommonSure == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_common_content;
      TextView xdfroomTvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvCommonContent == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_common_title;
      RoomboxWithBackgroundTextView xdfroomTvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvCommonTitle == null) {
        break missingId;
      }

      return new XdfroomDialogCommonDialog2Binding((RelativeLayout) rootView,
          xdfroomBtnCommonCancle, xdfroomBtnCommonSure, xdfroomTvCommonContent,
          xdfroomTvCommonTitle);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
