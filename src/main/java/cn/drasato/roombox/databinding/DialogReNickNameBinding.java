/*
 * Connects the dialog_re_nick_name layout to code. inflate builds the view tree and passes its
 * RelativeLayout root to bind, which finds six child views by ID (a rename input, a cancel button,
 * a confirm image and others) and keeps them in final fields. The root is kept twice, privately
 * for getRoot and publicly as root, and both hold the same object. bind throws on the first ID it
 * cannot find.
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

public final class DialogReNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final AppCompatButton btCancel;

  /**
   * Typed as AppCompatImageView, not a button class.
   */
  @NonNull
  public final AppCompatImageView btnConfirm;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatEditText etRename;

  /**
   * The same object as rootView, set by casting the root in bind; findChildViewById would not
   * return the root itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvEnterClass;

  private DialogReNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatImageView btnConfirm,
      @NonNull ConstraintLayout dialogRoot, @NonNull AppCompatEditText etRename,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView tvEnterClass) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnConfirm = btnConfirm;
    this.dialogRoot = dialogRoot;
    this.etRename = etRename;
    this.root = root;
    this.titleTv = titleTv;
    this.tvEnterClass = tvEnterClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True for any non-null inflater, so the XMLParseInstrumentation path is taken; a null
    // inflater reaches the plain call and throws NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.dialog_re_nick_name, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_re_nick_name, parent, false);
    }
    // The view is attached only here because inflation passes false; attachToParent true with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block breaks, it holds the ID of the
      // missing view; for example, a missing et_rename leaves id equal to R.id.et_rename.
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

      // Cast before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if title_tv or tv_enter_class is missing.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // The first and sixth arguments are the same object, filling rootView and root.
      return new DialogReNickNameBinding((RelativeLayout) rootView, btCancel, btnConfirm, dialogRoot,
          etRename, root, titleTv, tvEnterClass);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
