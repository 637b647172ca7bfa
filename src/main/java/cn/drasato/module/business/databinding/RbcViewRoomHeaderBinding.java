/*
 * Binds the room header layout's twelve required child views to typed final fields, so callers
 * reach them without doing their own lookups. Callers either call inflate, which builds the layout
 * through XMLParseInstrumentation, adds it to a parent if asked and then binds, or call bind on a
 * view they already inflated. bind looks up each id in a fixed order and throws on the first one
 * it cannot find, so any instance it returns holds only non-null references. The root is exposed
 * only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.room.RoomNotice;
import com.briralin.ui.view.XDFRoomCircleImageView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewRoomHeaderBinding implements ViewBinding {
  /**
   * Root view passed to bind, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final AppCompatImageView ibMore;

  @NonNull
  public final XDFRoomCircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNetworkStatus;

  @NonNull
  public final LinearLayoutCompat llRightBtn;

  @NonNull
  public final LinearLayoutCompat llRoomInfo;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final RoomNotice roomNotice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNetworkStatus;

  @NonNull
  public final AppCompatTextView tvRoomInfoOnline;

  @NonNull
  public final AppCompatTextView tvRoomInfoWatches;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RbcViewRoomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibClose, @NonNull AppCompatImageView ibMore,
      @NonNull XDFRoomCircleImageView ivAvatar, @NonNull AppCompatImageView ivNetworkStatus,
      @NonNull LinearLayoutCompat llRightBtn, @NonNull LinearLayoutCompat llRoomInfo,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull RoomNotice roomNotice,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNetworkStatus,
      @NonNull AppCompatTextView tvRoomInfoOnline,
      @NonNull AppCompatTextView tvRoomInfoWatches) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibMore = ibMore;
    this.ivAvatar = ivAvatar;
    this.ivNetworkStatus = ivNetworkStatus;
    this.llRightBtn = llRightBtn;
    this.llRoomInfo = llRoomInfo;
    this.llUserInfo = llUserInfo;
    this.roomNotice = roomNotice;
    this.tvName = tvName;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvRoomInfoOnline = tvRoomInfoOnline;
    this.tvRoomInfoWatches = tvRoomInfoWatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is typed LayoutInflater, so for any non-null inflater the instanceof test
    // holds and the XMLParseInstrumentation branch runs; both branches pass false for attachToRoot
    // and use parent only for layout params.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rbc_view_room_header, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_room_header, parent, false);
    // Attaching happens here after inflation rather than inside the inflater; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewRoomHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all twelve views are found.
    missingId: {
      id = R.id.ib_close;
      // findViewById checks rootView itself and its descendants, and returns null when no view has
      // this id.
      AppCompatImageView ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_more;
      AppCompatImageView ibMore = rootView.findViewById(id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      XDFRoomCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_network_status;
      AppCompatImageView ivNetworkStatus = rootView.findViewById(id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayoutCompat llRightBtn = rootView.findViewById(id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.ll_room_info;
      LinearLayoutCompat llRoomInfo = rootView.findViewById(id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayoutCompat llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.room_notice;
      RoomNotice roomNotice = rootView.findViewById(id);
      if (roomNotice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      AppCompatTextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_info_online;
      AppCompatTextView tvRoomInfoOnline = rootView.findViewById(id);
      if (tvRoomInfoOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_info_watches;
      AppCompatTextView tvRoomInfoWatches = rootView.findViewById(id);
      if (tvRoomInfoWatches == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new RbcViewRoomHeaderBinding((ConstraintLayout) rootView, ibClose, ibMore, ivAvatar,
          ivNetworkStatus, llRightBtn, llRoomInfo, llUserInfo, roomNotice, tvName, tvNetworkStatus,
          tvRoomInfoOnline, tvRoomInfoWatches);
    }
    // Example: if ib_close and ib_more are found but iv_avatar is not, id still holds
    // R.id.iv_avatar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
