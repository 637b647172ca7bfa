/*
 * Gives typed access to the view_item_settings layout: an icon, a name text and the nav_iv image
 * inside a ConstraintLayout root. That root is also exposed a second time as the public field
 * root. The inflate overloads create the tree and delegate to bind. bind resolves the three
 * children in order, then reuses the root view itself for the fourth field.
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

public final class ViewItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView navIv;

  /**
   * Same object as rootView and getRoot(); it is set from the root itself, not found by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatImageView navIv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.navIv = navIv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_item_settings, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_item_settings, parent, false);
    }
    // This is the only place the root is attached, since inflation passed false; a null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after the block names the first of icon_iv,
    // name_tv and nav_iv that is missing.
    missingId: {
      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nav_iv;
      AppCompatImageView navIv = ViewBindings.findChildViewById(rootView, id);
      if (navIv == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast throws
      // ClassCastException if it is not a ConstraintLayout, and it runs only after all three
      // children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewItemSettingsBinding((ConstraintLayout) rootView, iconIv, nameTv, navIv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
