/*
 * Holds typed references to the views of the common dialog layout: two buttons, an inner
 * ConstraintLayout, an image view and two text views, all beneath a RelativeLayout root. The
 * inflate overloads build the view tree and pass its root to bind, and callers with an existing
 * tree call bind directly. bind resolves all six children by id and constructs the binding only
 * when every one is present; the first absent id ends the search with a NullPointerException.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomDialogCommonDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is distinct from dialogRoot, which is a child
   * found by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are assigned only by the private constructor. bind invokes it only after
   * all six lookups returned a view, so these fields are never null.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatImageView ivTitleBottomLine;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private XdfroomDialogCommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ConstraintLayout dialogRoot, @NonNull AppCompatImageView ivTitleBottomLine,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogRoot = dialogRoot;
    this.ivTitleBottomLine = ivTitleBottomLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomDialogCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomDialogCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done only by the addView branch, so the root joins
    // the parent at most once.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_dialog_common_dialog, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomDialogCommonDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Because id is assigned before each search, a break leaves it holding the child that was
    // missing. For example, a layout lacking tv_title fails only after the other five children
    // were found, and the message names tv_title.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.iv_title_bottom_line;
      AppCompatImageView ivTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new XdfroomDialogCommonDialogBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          dialogRoot, ivTitleBottomLine, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
