/*
 * Binds the notice layout's two image views and one text view to typed fields under a
 * LinearLayoutCompat root. inflate builds the layout and attaches it only if asked before calling
 * bind, and bind throws on the first of the three ids it cannot find.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewRoomNoticeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivNoticeArrow;

  @NonNull
  public final AppCompatTextView tvNotice;

  private RbcViewRoomNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivNoticeArrow,
      @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.ivNoticeArrow = ivNoticeArrow;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null LayoutInflater passes the instanceof test, so XMLParseInstrumentation.inflate
    // does the work with attachToRoot false.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rbc_view_room_notice, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_room_notice, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewRoomNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id holding the failed id; for example, when
    // iv_notice is found but iv_notice_arrow is not, the message names iv_notice_arrow.
    missingId: {
      id = R.id.iv_notice;
      AppCompatImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_arrow;
      AppCompatImageView ivNoticeArrow = rootView.findViewById(id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new RbcViewRoomNoticeBinding((LinearLayoutCompat) rootView, ivNotice, ivNoticeArrow,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
