/*
 * Wraps the dialog_re_real_name layout in a holder with one typed field per required view. inflate
 * builds the view tree from the layout resource and can attach it to a parent. It then passes the
 * root to bind, which looks up each child by id and casts the root to RelativeLayout. bind then
 * calls the private constructor, so every instance it returns has all nine fields set. If any
 * lookup misses, bind throws a NullPointerException naming that id, so callers never get a
 * half-filled binding.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogReRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatImageView btnConfirm;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatEditText etRename;

  /**
   * Not a child lookup: bind stores the root view itself here after casting it, so this is the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView titleReRealnameNote;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvEnterClass;

  private DialogReRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatImageView btnConfirm,
      @NonNull ConstraintLayout dialogRoot, @NonNull AppCompatEditText etRename,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView titleReRealnameNote,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvEnterClass) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnConfirm = btnConfirm;
    this.dialogRoot = dialogRoot;
    this.etRename = etRename;
    this.root = root;
    this.titleReRealnameNote = titleReRealnameNote;
    this.titleTv = titleTv;
    this.tvEnterClass = tvEnterClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater is already typed LayoutInflater, so the instanceof test holds for any non-null
    // inflater and the XMLParseInstrumentation.inflate branch is taken; in both branches
    // attachToRoot is false, and parent only supplies layout params.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.dialog_re_real_name, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.dialog_re_real_name, parent, false));
    // Attaching happens here instead of inside the inflater call, and it needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReRealNameBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and only a break reaches the exception
    // after it; success returns from inside the block.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.et_rename;
      AppCompatEditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the inflated root is not a RelativeLayout
      // this throws ClassCastException, and the remaining lookups never run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_re_realname_note;
      AppCompatTextView titleReRealnameNote = ViewBindings.findChildViewById(rootView, id);
      if (titleReRealnameNote == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      AppCompatTextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      return new DialogReRealNameBinding((RelativeLayout) rootView, btCancel, btnConfirm,
          dialogRoot, etRename, root, titleReRealnameNote, titleTv, tvEnterClass);
    }
    // getResourceName turns the numeric id into its full package:type/entry form; for example, a
    // missing et_rename gives a name ending in id/et_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
