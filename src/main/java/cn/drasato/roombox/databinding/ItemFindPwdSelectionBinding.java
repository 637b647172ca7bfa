/*
 * Gives typed access to the avatar image and name text in the item_find_pwd_selection layout.
 * Callers either inflate, which also calls bind, or bind an existing view. bind resolves both
 * children before building the binding, so its fields are never null. getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemFindPwdSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatTextView nameTv;

  private ItemFindPwdSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindPwdSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout params reach the root, and the caller adds getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindPwdSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by this call; the optional addView below is the only attach step,
    // and bind runs on the detached or attached root alike.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_find_pwd_selection, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindPwdSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // avatar_iv is checked first, so if both views are missing the error names avatar_iv.
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here; any other root type throws
      // ClassCastException at this point.
      return new ItemFindPwdSelectionBinding((ConstraintLayout) rootView, avatarIv, nameTv);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
