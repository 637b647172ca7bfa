/*
 * Binds the rbc_view_header_audience layout: a ConstraintLayout root with eleven required children
 * of mixed types, including AppCompat buttons and images, an XDFRoomCircleImageView, nested
 * layouts and text views. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and returns a binding only when all eleven are found. A missing child stops the
 * lookups at once and leads to a NullPointerException that carries that child's resource name. The
 * binding itself sets no listeners, images or text.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import com.briralin.ui.view.XDFRoomCircleImageView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Every field is set once in the constructor from a successful bind, so none is ever null or
 * replaced while the instance lives.
 */
public final class RbcViewHeaderAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ibClose2;

  @NonNull
  public final AppCompatImageButton ibFellow;

  @NonNull
  public final AppCompatImageView ibMore;

  @NonNull
  public final XDFRoomCircleImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llRightBtn;

  @NonNull
  public final LinearLayoutCompat llRoomInfo;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRoomInfoOnline;

  @NonNull
  public final AppCompatTextView tvRoomInfoWatches;

  /**
   * Parameter order matches field order, and bind passes its arguments in that same order; adding
   * a view means updating the field, parameter, assignment and lookup together.
   */
  private RbcViewHeaderAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ibClose2,
      @NonNull AppCompatImageButton ibFellow, @NonNull AppCompatImageView ibMore,
      @NonNull XDFRoomCircleImageView ivAvatar, @NonNull LinearLayoutCompat llRightBtn,
      @NonNull LinearLayoutCompat llRoomInfo, @NonNull ConstraintLayout llUserInfo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRoomInfoOnline,
      @NonNull AppCompatTextView tvRoomInfoWatches) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibClose2 = ibClose2;
    this.ibFellow = ibFellow;
    this.ibMore = ibMore;
    this.ivAvatar = ivAvatar;
    this.llRightBtn = llRightBtn;
    this.llRoomInfo = llRoomInfo;
    this.llUserInfo = llUserInfo;
    this.tvName = tvName;
    this.tvRoomInfoOnline = tvRoomInfoOnline;
    this.tvRoomInfoWatches = tvRoomInfoWatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewHeaderAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewHeaderAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is left to addView, so bind always
    // receives the inflated root.
    View root = 
    XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_header_audience, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all eleven ids, such as a root inflated elsewhere; ids
   * are found anywhere beneath it, not only among direct children.
   */
  @NonNull
  public static RbcViewHeaderAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at its own value; if tv_name and
    // tv_room_info_online are both absent, the checks stop at tv_name and only that name is
    // reported.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_close2;
      AppCompatImageView ibClose2 = rootView.findViewById(id);
      if (ibClose2 == null) {
        break missingId;
      }

      id = R.id.ib_fellow;
      AppCompatImageButton ibFellow = rootView.findViewById(id);
      if (ibFellow == null) {
        break missingId;
      }

      id = R.id.ib_more;
      AppCompatImageView ibMore = rootView.findViewById(id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The declared type must match the view in the layout, or the assignment from findViewById
      // fails with a ClassCastException rather than returning null.
      XDFRoomCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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
      ConstraintLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only once all eleven lookups returned non-null views.
      return new RbcViewHeaderAudienceBinding((ConstraintLayout) rootView, ibClose, ibClose2,
          ibFellow, ibMore, ivAvatar, llRightBtn, llRoomInfo, llUserInfo, tvName, tvRoomInfoOnline,
          tvRoomInfoWatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
