/*
 * Binds the layout rbc_dialog_warning, a ConstraintLayout holding an icon, a title, body content,
 * a divider and an action text, to typed fields. The inflate methods build the view tree and pass
 * its root to bind. bind resolves each id and throws on the first one absent, then builds the
 * binding through the private constructor. The fields are final references into the tree returned
 * by getRoot.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcDialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView found by R.id.action; together with the other fields, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private RbcDialogWarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView content, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, because the parent is null and attach is false.
   */
  @NonNull
  public static RbcDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.rbc_dialog_warning, parent, false);
    } else {
      // The parameter is typed LayoutInflater, so every non-null inflater takes this path.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_dialog_warning, parent, false);
    }

    // This only works when parent is non-null; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcDialogWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Searches for action, content, divider, icon and title, in that order, among the root and its
    // descendants.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any view type with this id is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RbcDialogWarningBinding((ConstraintLayout) rootView, action, content, divider,
          icon, title);
    }
    // Reports the first id that was missing, by its resource name, inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
