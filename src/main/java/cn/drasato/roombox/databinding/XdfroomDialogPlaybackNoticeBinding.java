/*
 * Holds typed references to the views of the playback notice dialog layout: two AppCompatButton
 * children, a LinearLayoutCompat, a TextView and a RoomboxWithBackgroundTextView, all under a
 * RelativeLayout root. Both inflate overloads build the tree and end in bind, which callers can
 * also use on a tree they already have. bind finds the five children by id in a fixed order and
 * constructs the binding only if all are present; otherwise it throws, naming the first id that
 * was missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomDialogPlaybackNoticeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are filled only by the private constructor. Only bind calls it, after
   * every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final AppCompatButton xdfroomBtnCancel;

  @NonNull
  public final AppCompatButton xdfroomBtnConfirm;

  @NonNull
  public final LinearLayoutCompat xdfroomLlAgreeNotice;

  @NonNull
  public final TextView xdfroomTvContent;

  @NonNull
  public final RoomboxWithBackgroundTextView xdfroomTvTitle;

  private XdfroomDialogPlaybackNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton xdfroomBtnCancel, @NonNull AppCompatButton xdfroomBtnConfirm,
      @NonNull LinearLayoutCompat xdfroomLlAgreeNotice, @NonNull TextView xdfroomTvContent,
      @NonNull RoomboxWithBackgroundTextView xdfroomTvTitle) {
    this.rootView = rootView;
    this.xdfroomBtnCancel = xdfroomBtnCancel;
    this.xdfroomBtnConfirm = xdfroomBtnConfirm;
    this.xdfroomLlAgreeNotice = xdfroomLlAgreeNotice;
    this.xdfroomTvContent = xdfroomTvContent;
    this.xdfroomTvTitle = xdfroomTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogPlaybackNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogPlaybackNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the explicit addView below does, so the root is never added
    // twice.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_playback_notice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogPlaybackNoticeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed child. For example, if
    // xdfroom_ll_agree_notice is missing, both buttons were already found, the content and title
    // lookups never run, and the message names xdfroom_ll_agree_notice.
    missingId: {
      id = R.id.xdfroom_btn_cancel;
      AppCompatButton xdfroomBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnCancel == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_confirm;
      AppCompatButton xdfroomBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnConfirm == null) {
        break missingId;
      }

      id = R.id.xdfroom_ll_agree_notice;
      LinearLayoutCompat xdfroomLlAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomLlAgreeNotice == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_content;
      TextView xdfroomTvContent = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvContent == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_title;
      RoomboxWithBackgroundTextView xdfroomTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvTitle == null) {
        break missingId;
      }

      return new XdfroomDialogPlaybackNoticeBinding((RelativeLayout) rootView, xdfroomBtnCancel,
          xdfroomBtnConfirm, xdfroomLlAgreeNotice, xdfroomTvContent, xdfroomTvTitle);
    }
    // Uses the root's resources to turn the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
