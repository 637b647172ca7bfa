/*
 * Wraps the dialog_select_find_pwd layout so callers get the background image, account container,
 * list and title as typed fields. inflate creates the view tree and can attach it to a parent,
 * then passes the root to bind. bind casts the root to FrameLayout, looks up the four children by
 * id and builds the holder. A missing child stops bind with an exception that names its id.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogSelectFindPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by bind with the root FrameLayout itself, not with a child, so it and rootView are one
   * view.
   */
  @NonNull
  public final FrameLayout clAccount;

  @NonNull
  public final AppCompatImageView dialogBgIv;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private DialogSelectFindPwdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clAccount, @NonNull AppCompatImageView dialogBgIv,
      @NonNull LinearLayout llAccount, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.dialogBgIv = dialogBgIv;
    this.llAccount = llAccount;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null inflater the instanceof check is true, so inflation runs through
    // XMLParseInstrumentation.inflate; the tree is never attached by the inflater itself.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.dialog_select_find_pwd, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.dialog_select_find_pwd, parent, false));
    // Needs a non-null parent whenever attachToParent is true, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFindPwdBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so that the exception message can name the first child
    // that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.dialog_bg_iv;
      AppCompatImageView dialogBgIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgIv == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogSelectFindPwdBinding((FrameLayout) rootView, root, dialogBgIv, llAccount,
          recyclerView, titleTv);
    }
    // Reached only through a break; the resource name, for example one ending in id/recycler_view,
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
