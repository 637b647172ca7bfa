/*
 * Binds the permission settings dialog layout: a FrameLayout root with a LinearLayoutCompat
 * container named buttonLl, cancel and ok buttons, a close image button, and title and content
 * text views. Construction always runs inflate then bind. bind resolves all six children in a
 * fixed order and throws on the first one absent, so a returned binding has every field non-null.
 * The buttonLl container is exposed as a field of its own alongside the two buttons.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;

public final class RbDialogPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonLl;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView title;

  private RbDialogPermissionSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat buttonLl, @NonNull AppCompatButton cancel,
      @NonNull AppCompatImageButton close, @NonNull AppCompatTextView content,
      @NonNull AppCompatButton ok, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload gives a detached root that the caller must add to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Attachment happens only through the addView call
    // that follows, when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogPermissionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order button_ll, cancel, close, content, ok, title. If, say, close is
    // missing, id is R.id.close at the break, so the exception names close and content, ok and
    // title are never looked up.
    missingId: {
      id = R.id.button_ll;
      LinearLayoutCompat buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root; any other root type raises ClassCastException.
      return new RbDialogPermissionSettingBinding((FrameLayout) rootView, buttonLl, cancel, close,
          content, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
