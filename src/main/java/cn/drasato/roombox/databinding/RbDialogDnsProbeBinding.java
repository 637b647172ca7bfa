/*
 * Binds the rb_dialog_dns_probe layout to typed fields for its content container, background view,
 * loading row, list and title. inflate builds the view tree and hands it to bind, which looks up
 * each child by id in a fixed order. The first one not found stops the lookups and causes a
 * NullPointerException naming it, so a returned binding never holds a null field.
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

public final class RbDialogDnsProbeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final XDFRoomDialogFilletView dialogBgIv;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoomboxWithBackgroundTextView title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RbDialogDnsProbeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull XDFRoomDialogFilletView dialogBgIv,
      @NonNull LinearLayoutCompat llLoading, @NonNull RecyclerView recyclerview,
      @NonNull RoomboxWithBackgroundTextView title) {
    this.rootView = rootView;
    this.clContent = clContent;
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
  public static RbDialogDnsProbeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogDnsProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with attachToRoot false. When attachToParent is true the root is added to
    // parent here instead, which needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_dns_probe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogDnsProbeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in field order. If both ll_loading and title are missing, the message
    // names ll_loading because it comes first.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RbDialogDnsProbeBinding((ConstraintLayout) rootView, clContent, dialogBgIv,
          llLoading, recyclerview, title);
    }
    // getResourceName gives the full name, such as one ending in "id/cl_content", so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
