package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.ui.view.XDFRoomCircleImageView;

/**
 * Holds the view_user_info layout: a ConstraintLayout root with a circular image view, an image,
 * two text views and a LinearLayout. Every inflate call passes the new tree to bind. bind checks
 * the five children in sequence and throws for the first one absent. A returned holder therefore
 * has all five fields set to views inside the given root, and they stay the same for the holder's
 * lifetime.
 */
public final class ViewUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XDFRoomCircleImageView ivHead;

  @NonNull
  public final AppCompatImageView rbDtSkin;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final LinearLayout tvSwitchAccount;

  private ViewUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XDFRoomCircleImageView ivHead, @NonNull AppCompatImageView rbDtSkin,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvNickname,
      @NonNull LinearLayout tvSwitchAccount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rbDtSkin = rbDtSkin;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false, so the only attaching is the addView below, and it runs
    // only when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_user_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks to the error path with
    // id still naming that view.
    missingId: {
      // The lookup order is head image, skin image, code text, nickname text, switch-account
      // layout. When several are missing, only the first in this order appears in the message.
      id = R.id.iv_head;
      XDFRoomCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rb_dt_skin;
      AppCompatImageView rbDtSkin = ViewBindings.findChildViewById(rootView, id);
      if (rbDtSkin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // tv_switch_account is looked up as a LinearLayout, and the field has that type. The field
      // name alone does not tell the view's type.
      id = R.id.tv_switch_account;
      LinearLayout tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewUserInfoBinding((ConstraintLayout) rootView, ivHead, rbDtSkin, tvCode,
          tvNickname, tvSwitchAccount);
    }
    // getResourceName turns the failed id into its name, and that name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
