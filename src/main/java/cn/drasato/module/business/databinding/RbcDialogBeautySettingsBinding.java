/*
 * Holds typed references to the beauty settings dialog layout: a FrameLayout root, a tab layout,
 * an auto-height view pager, a constraint container and two image buttons. inflate loads the
 * layout unattached, optionally adds it to a parent, then calls bind. bind needs no lookup for
 * beautyContainerView, because that view is the root itself. It resolves the other five views by
 * ID and throws NullPointerException naming the first one missing.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.alivc.live.beautyui.views.RoomboxAutoHeightViewPager;
import com.briralin.design.view.tablayout.RoomboxTabLayout;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcDialogBeautySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout beautyContainerView;

  @NonNull
  public final RoomboxAutoHeightViewPager rbAutoVp;

  @NonNull
  public final ConstraintLayout rbClBeautySettings;

  @NonNull
  public final AppCompatImageView rbFuRefresh;

  @NonNull
  public final AppCompatImageView rbFuSwitch;

  @NonNull
  public final RoomboxTabLayout rbTab;

  private RbcDialogBeautySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout beautyContainerView,
      @NonNull RoomboxAutoHeightViewPager rbAutoVp,
      @NonNull ConstraintLayout rbClBeautySettings, @NonNull AppCompatImageView rbFuRefresh,
      @NonNull AppCompatImageView rbFuSwitch, @NonNull RoomboxTabLayout rbTab) {
    this.rootView = rootView;
    this.beautyContainerView = beautyContainerView;
    this.rbAutoVp = rbAutoVp;
    this.rbClBeautySettings = rbClBeautySettings;
    this.rbFuRefresh = rbFuRefresh;
    this.rbFuSwitch = rbFuSwitch;
    this.rbTab = rbTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcDialogBeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcDialogBeautySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (inflater instanceof LayoutInflater)
    root = XMLParseInstrumentation.inflate(inflater,R.layout.rbc_dialog_beauty_settings, parent, false);
    else
    root = inflater.inflate(R.layout.rbc_dialog_beauty_settings, parent, false);
    // A true attachToParent requires a non-null parent; the view is added here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcDialogBeautySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break out of this block leaves id naming
    // the view that was not found, and later lookups are skipped.
    missingId: {
      // The container is the root view cast to FrameLayout, so it is always the same object that
      // getRoot returns. A root of another type throws ClassCastException here, before any lookup.
      FrameLayout beautyContainerView = (FrameLayout) rootView;

      id = R.id.rb_auto_vp;
      RoomboxAutoHeightViewPager rbAutoVp = rootView.findViewById(id);
      if (rbAutoVp == null) {
        break missingId;
      }

      id = R.id.rb_cl_beauty_settings;
      ConstraintLayout rbClBeautySettings = rootView.findViewById(id);
      if (rbClBeautySettings == null) {
        break missingId;
      }

      id = R.id.rb_fu_refresh;
      AppCompatImageView rbFuRefresh = rootView.findViewById(id);
      if (rbFuRefresh == null) {
        break missingId;
      }

      id = R.id.rb_fu_switch;
      AppCompatImageView rbFuSwitch = rootView.findViewById(id);
      if (rbFuSwitch == null) {
        break missingId;
      }

      id = R.id.rb_tab;
      RoomboxTabLayout rbTab = rootView.findViewById(id);
      if (rbTab == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both references point to one view.
      return new RbcDialogBeautySettingsBinding((FrameLayout) rootView, beautyContainerView,
          rbAutoVp, rbClBeautySettings, rbFuRefresh, rbFuSwitch, rbTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
