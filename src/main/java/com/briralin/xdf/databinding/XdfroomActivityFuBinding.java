/*
 * Binds the screen's LinearLayout root to eleven child views: open button, video frame, open and
 * setting panels, an inner root layout, the pager, refresh image, cover, tab layout, background
 * view and local SurfaceView. bind looks them up in the order of the constructor's parameters,
 * writing each id before its lookup so a failure can name it. The first missing view ends the
 * search with a NullPointerException; the constructor itself checks nothing and only stores what
 * it is given.
 */
package com.briralin.xdf.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.briralin.design.view.tablayout.RoomboxTabLayout;
import com.alivc.live.beautyui.views.RoomboxAutoHeightViewPager;
import com.briralin.xdf.R;

public final class XdfroomActivityFuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btOpenFu;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llFuOpenMuview;

  @NonNull
  public final LinearLayout llFuSetting;

  /**
   * llRoot is a child found by id, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoomboxAutoHeightViewPager rbAutoVp;

  @NonNull
  public final AppCompatImageView rbFuRefresh;

  @NonNull
  public final LinearLayout rbSfCover;

  @NonNull
  public final RoomboxTabLayout rbTab;

  @NonNull
  public final View rbVpbg;

  @NonNull
  public final SurfaceView sfLocal;

  /**
   * Performs no lookups or null checks; callers building it directly must supply every view
   * themselves.
   */
  public XdfroomActivityFuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btOpenFu, @NonNull FrameLayout flVideo, @NonNull LinearLayout llFuOpenMuview, @NonNull LinearLayout llFuSetting, @NonNull LinearLayout llRoot, @NonNull RoomboxAutoHeightViewPager rbAutoVp, @NonNull AppCompatImageView rbFuRefresh, @NonNull LinearLayout rbSfCover, @NonNull RoomboxTabLayout rbTab, @NonNull View rbVpbg, @NonNull SurfaceView sfLocal) {
    this.rootView = rootView;
    this.btOpenFu = btOpenFu;
    this.flVideo = flVideo;
    this.llFuOpenMuview = llFuOpenMuview;
    this.llFuSetting = llFuSetting;
    this.llRoot = llRoot;
    this.rbAutoVp = rbAutoVp;
    this.rbFuRefresh = rbFuRefresh;
    this.rbSfCover = rbSfCover;
    this.rbTab = rbTab;
    this.rbVpbg = rbVpbg;
    this.sfLocal = sfLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomActivityFuBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message after a break names the missing view.
    int id;
    // Each break leaves this block early and goes to the throw, skipping the remaining lookups.
    missingId: {
      id = R.id.bt_open_fu;
      AppCompatButton btOpenFu = rootView.findViewById(id);
      if (btOpenFu == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ll_fu_open_muview;
      LinearLayout llFuOpenMuview = rootView.findViewById(id);
      if (llFuOpenMuview == null) {
        break missingId;
      }

      id = R.id.ll_fu_setting;
      LinearLayout llFuSetting = rootView.findViewById(id);
      if (llFuSetting == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rb_auto_vp;
      RoomboxAutoHeightViewPager rbAutoVp = rootView.findViewById(id);
      if (rbAutoVp == null) {
        break missingId;
      }

      id = R.id.rb_fu_refresh;
      AppCompatImageView rbFuRefresh = rootView.findViewById(id);
      if (rbFuRefresh == null) {
        break missingId;
      }

      id = R.id.rb_sf_cover;
      LinearLayout rbSfCover = rootView.findViewById(id);
      if (rbSfCover == null) {
        break missingId;
      }

      id = R.id.rb_tab;
      RoomboxTabLayout rbTab = rootView.findViewById(id);
      if (rbTab == null) {
        break missingId;
      }

      id = R.id.rb_vpbg;
      // Typed as plain View, so a view of any type under this id satisfies the lookup.
      View rbVpbg = rootView.findViewById(id);
      if (rbVpbg == null) {
        break missingId;
      }

      id = R.id.sf_local;
      SurfaceView sfLocal = rootView.findViewById(id);
      if (sfLocal == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new XdfroomActivityFuBinding((LinearLayout) rootView, btOpenFu, flVideo, llFuOpenMuview, llFuSetting, llRoot, rbAutoVp, rbFuRefresh, rbSfCover, rbTab, rbVpbg, sfLocal);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
