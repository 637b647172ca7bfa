/*
 * Binds the rb_dialog_phone_code_select layout to typed fields for a background view, a loading
 * row, a list and a title under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which searches for the four children by id in turn. It throws a NullPointerException naming the
 * first absent one, so every field of a returned binding is non-null.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;
import cn.drasato.roombox.view.XDFRoomDialogFilletView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbDialogPhoneCodeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XDFRoomDialogFilletView dialogBgIv;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoomboxWithBackgroundTextView title;

  /**
   * Reached only from bind, once all four views are found.
   */
  private RbDialogPhoneCodeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull XDFRoomDialogFilletView dialogBgIv, @NonNull LinearLayoutCompat llLoading,
      @NonNull RecyclerView recyclerview, @NonNull RoomboxWithBackgroundTextView title) {
    this.rootView = rootView;
    this.dialogBgIv = dialogBgIv;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below runs only when attachToParent is true, and parent
    // must then be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_phone_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogPhoneCodeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. With dialog_bg_iv and recyclerview both missing,
    // the error names dialog_bg_iv.
    missingId: {
      id = R.id.dialog_bg_iv;
      XDFRoomDialogFilletView dialogBgIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgIv == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayoutCompat llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      RoomboxWithBackgroundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new RbDialogPhoneCodeSelectBinding((ConstraintLayout) rootView, dialogBgIv, llLoading,
          recyclerview, title);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
