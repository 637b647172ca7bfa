/*
 * Binds the layout rbc_layout_channel, which is inflated straight into a given parent rather than
 * under a root of its own, to its user name text. inflate attaches the layout's views to the
 * parent, then calls bind with the parent itself. So the binding's root is that parent, and the
 * lookup searches the parent's whole tree.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.Objects;

public final class RbcLayoutChannelBinding implements ViewBinding {
  /**
   * Typed as plain View, because bind accepts any view as the root and does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvUserName;

  private RbcLayoutChannelBinding(@NonNull View rootView, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no one-argument or detached form; a non-null parent is required, because the inflated
   * views are attached into it.
   */
  @NonNull
  public static RbcLayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message "parent", before
    // any inflation.
    Objects.requireNonNull(parent, "parent");
    if (!(inflater instanceof LayoutInflater)) {
      inflater.inflate(R.layout.rbc_layout_channel, parent);
    } else {
      // A non-null inflater always reaches this branch, since its declared type is LayoutInflater.
      XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_channel, parent);
    }
    // Binds against parent instead of an inflated root, so getRoot returns the container the
    // caller passed in.
    return bind(parent);
  }

  @NonNull
  public static RbcLayoutChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // No cast is needed here, so any view type works as the root.
      return new RbcLayoutChannelBinding(rootView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
