/*
 * Binds the photos variant of the permission explanation dialog, with the same four children as
 * the plain variant (close, content, ok, title) under a RelativeLayout root. The inflate overloads
 * create the view tree and then hand it to bind. bind either returns an object with every child
 * resolved or throws naming the first child it could not find.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;

public final class RbDialogPermissionExplainPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView title;

  private RbDialogPermissionExplainPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull AppCompatTextView content,
      @NonNull AppCompatButton ok, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogPermissionExplainPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding detached, with no parent, so the caller is responsible for attaching
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogPermissionExplainPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. It is added to parent afterwards only if attachToParent
    // is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_permission_explain_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogPermissionExplainPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id before searching, so on a break, id identifies the missing
    // view. Later children are skipped once one is missing.
    missingId: {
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

      // A non-RelativeLayout root fails here with ClassCastException even when all four children
      // exist.
      return new RbDialogPermissionExplainPhotosBinding((RelativeLayout) rootView, close, content,
          ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
