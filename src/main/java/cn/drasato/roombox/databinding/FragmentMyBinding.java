/*
 * Holds typed references to the views of the fragment_my layout, following the same path: inflate
 * produces the root, bind finds each required child by id, and the private constructor stores them
 * in public final fields. Two fields differ from plain lookups. rlRoot is the root view itself,
 * cast to ConstraintLayout. starLayout is not a view but a nested ViewStarInfoBinding built from
 * the star_layout child. The first id that cannot be found aborts construction with a
 * NullPointerException naming it.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.CusScrollView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.ui.view.XDFRoomCircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * This is the same object as rlRoot, since bind fills both from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btModifyNickname;

  @NonNull
  public final XDFRoomCircleImageView ivHeadTitle;

  @NonNull
  public final RecyclerView quickLinkRv;

  @NonNull
  public final AppCompatImageView rbDtSkinTitle;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final CusScrollView slTouch;

  @NonNull
  public final ViewStarInfoBinding starLayout;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final AppCompatTextView tvDnsProbe;

  @NonNull
  public final AppCompatTextView tvEyeCare;

  @NonNull
  public final AppCompatTextView tvNetworkTest;

  @NonNull
  public final AppCompatTextView tvNicknameTitle;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvStarTask;

  @NonNull
  public final AppCompatTextView tvUploadLog;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btModifyNickname, @NonNull XDFRoomCircleImageView ivHeadTitle,
      @NonNull RecyclerView quickLinkRv, @NonNull AppCompatImageView rbDtSkinTitle,
      @NonNull ConstraintLayout rlRoot, @NonNull CusScrollView slTouch,
      @NonNull ViewStarInfoBinding starLayout, @NonNull ConstraintLayout titleCl,
      @NonNull AppCompatTextView tvDnsProbe, @NonNull AppCompatTextView tvEyeCare,
      @NonNull AppCompatTextView tvNetworkTest, @NonNull AppCompatTextView tvNicknameTitle,
      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvStarTask,
      @NonNull AppCompatTextView tvUploadLog) {
    this.rootView = rootView;
    this.btModifyNickname = btModifyNickname;
    this.ivHeadTitle = ivHeadTitle;
    this.quickLinkRv = quickLinkRv;
    this.rbDtSkinTitle = rbDtSkinTitle;
    this.rlRoot = rlRoot;
    this.slTouch = slTouch;
    this.starLayout = starLayout;
    this.titleCl = titleCl;
    this.tvDnsProbe = tvDnsProbe;
    this.tvEyeCare = tvEyeCare;
    this.tvNetworkTest = tvNetworkTest;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSettings = tvSettings;
    this.tvStarTask = tvStarTask;
    this.tvUploadLog = tvUploadLog;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, matching the three-argument form called with
   * false.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this instanceof test, so the layout is inflated through
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_my, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_my, parent, false);
    }
    // Attaching happens here so that root is the inflated layout, not the parent. A true flag
    // requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this block to the
    // exception below with that id. Later lookups are skipped, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.bt_modify_nickname;
      AppCompatTextView btModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (btModifyNickname == null) {
        break missingId;
      }

      id = R.id.iv_head_title;
      XDFRoomCircleImageView ivHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTitle == null) {
        break missingId;
      }

      id = R.id.quick_link_rv;
      RecyclerView quickLinkRv = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkRv == null) {
        break missingId;
      }

      id = R.id.rb_dt_skin_title;
      AppCompatImageView rbDtSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbDtSkinTitle == null) {
        break missingId;
      }

      // rlRoot comes from the root itself rather than from a child lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any of the lookups below
      // run.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.sl_touch;
      CusScrollView slTouch = ViewBindings.findChildViewById(rootView, id);
      if (slTouch == null) {
        break missingId;
      }

      id = R.id.star_layout;
      // star_layout is looked up as a plain View because the binding exposes it wrapped in
      // ViewStarInfoBinding, not as a view.
      View starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ViewStarInfoBinding.bind always receives a
      // non-null view.
      ViewStarInfoBinding binding_starLayout = ViewStarInfoBinding.bind(starLayout);

      id = R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.tv_dns_probe;
      AppCompatTextView tvDnsProbe = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsProbe == null) {
        break missingId;
      }

      id = R.id.tv_eye_care;
      AppCompatTextView tvEyeCare = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeCare == null) {
        break missingId;
      }

      id = R.id.tv_network_test;
      AppCompatTextView tvNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTest == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      AppCompatTextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_star_task;
      AppCompatTextView tvStarTask = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTask == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      AppCompatTextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and rlRoot hold the same
      // object.
      return new FragmentMyBinding((ConstraintLayout) rootView, btModifyNickname, ivHeadTitle,
          quickLinkRv, rbDtSkinTitle, rlRoot, slTouch, binding_starLayout, titleCl, tvDnsProbe,
          tvEyeCare, tvNetworkTest, tvNicknameTitle, tvSettings, tvStarTask, tvUploadLog);
    }
    // The resource name of the missing id goes into the message, which is more readable than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
