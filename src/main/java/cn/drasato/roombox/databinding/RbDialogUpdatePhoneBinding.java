/*
 * Binds the rb_dialog_update_phone layout to typed fields for a content container and two text
 * views under a ConstraintLayout root. Inflation passes the view tree to bind, which looks up the
 * three children by id in order. It throws a NullPointerException naming the first one it cannot
 * find, so every returned binding has all three.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbDialogUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view at id cl_content is typed as a LinearLayout here. The layout's element at that id
   * must be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final AppCompatTextView tvUpdatePhone;

  @NonNull
  public final AppCompatTextView tvUpdatePhoneCancel;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private RbDialogUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull AppCompatTextView tvUpdatePhone,
      @NonNull AppCompatTextView tvUpdatePhoneCancel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUpdatePhoneCancel = tvUpdatePhoneCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent is used for attaching only when attachToParent is true, and
    // must then be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogUpdatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tv_update_phone and tv_update_phone_cancel both missing, the message names
    // tv_update_phone, the earlier lookup.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      AppCompatTextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tv_update_phone_cancel;
      AppCompatTextView tvUpdatePhoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhoneCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new RbDialogUpdatePhoneBinding((ConstraintLayout) rootView, clContent, tvUpdatePhone,
          tvUpdatePhoneCancel);
    }
    // Looks up the resource name so the exception shows an id ending, for example, in
    // "id/cl_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
