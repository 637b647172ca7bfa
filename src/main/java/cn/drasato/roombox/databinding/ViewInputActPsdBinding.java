/*
 * Binds the view_input_act_psd layout, a RelativeLayout root holding an edit field, four image
 * views, two LinearLayouts and two text views, to one immutable holder of nine public fields. The
 * inflate overloads build the view tree and hand it to bind. bind resolves the nine children one
 * after another by id and constructs the holder only once all are found. A missing child stops the
 * sequence there and raises a NullPointerException naming its resource, so later children are
 * never looked up.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewInputActPsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtSmsCode;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivPasswordVisi;

  @NonNull
  public final AppCompatImageView ivPlSelect;

  @NonNull
  public final AppCompatImageView ivTvclear;

  @NonNull
  public final LinearLayout llPhoneLocationDiv;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  @NonNull
  public final AppCompatTextView tvPlNum;

  /**
   * Takes the root plus the nine children in the same order bind finds them.
   */
  private ViewInputActPsdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSmsCode, @NonNull AppCompatImageView ivLeftIcon,
      @NonNull AppCompatImageView ivPasswordVisi, @NonNull AppCompatImageView ivPlSelect,
      @NonNull AppCompatImageView ivTvclear, @NonNull LinearLayout llPhoneLocationDiv,
      @NonNull LinearLayout llRight, @NonNull AppCompatTextView tvGetSmsCode,
      @NonNull AppCompatTextView tvPlNum) {
    this.rootView = rootView;
    this.edtSmsCode = edtSmsCode;
    this.ivLeftIcon = ivLeftIcon;
    this.ivPasswordVisi = ivPasswordVisi;
    this.ivPlSelect = ivPlSelect;
    this.ivTvclear = ivTvclear;
    this.llPhoneLocationDiv = llPhoneLocationDiv;
    this.llRight = llRight;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPlNum = tvPlNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputActPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputActPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.view_input_act_psd, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.view_input_act_psd, parent, false);
    }
    // Inflation itself never attaches; when attachToParent is true the root is added here, so
    // parent cannot be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputActPsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which error is reported. id tracks the current lookup, so if both
      // edt_sms_code and tv_pl_num are absent, only edt_sms_code is named.
      id = R.id.edt_sms_code;
      AppCompatEditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_visi;
      AppCompatImageView ivPasswordVisi = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisi == null) {
        break missingId;
      }

      id = R.id.iv_pl_select;
      AppCompatImageView ivPlSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlSelect == null) {
        break missingId;
      }

      id = R.id.iv_tvclear;
      AppCompatImageView ivTvclear = ViewBindings.findChildViewById(rootView, id);
      if (ivTvclear == null) {
        break missingId;
      }

      // The two LinearLayouts are found by id like the leaf views, and a missing container fails
      // bind just as a missing leaf would.
      id = R.id.ll_phone_location_div;
      LinearLayout llPhoneLocationDiv = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLocationDiv == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      AppCompatTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_pl_num;
      AppCompatTextView tvPlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlNum == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException, but only after all nine lookups have succeeded.
      return new ViewInputActPsdBinding((RelativeLayout) rootView, edtSmsCode, ivLeftIcon,
          ivPasswordVisi, ivPlSelect, ivTvclear, llPhoneLocationDiv, llRight, tvGetSmsCode,
          tvPlNum);
    }
    // Reached only through a break, with id holding the first id in the order above whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
