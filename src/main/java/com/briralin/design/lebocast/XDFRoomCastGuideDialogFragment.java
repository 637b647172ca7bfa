/*
 * Shows a centered, undimmed dialog that lists three screen-casting steps in a vertical
 * RecyclerView, with a close view that dismisses it. Each time the dialog starts, onStart sizes
 * and centers its window and makes the status bar transparent. init builds the list from
 * getListData, hands it to XDFRoomCastGuideAdapter through updateDataList, and wires the close
 * click.
 */
package com.briralin.design.lebocast;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment;
import com.briralin.design.R;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class XDFRoomCastGuideDialogFragment extends RoomBoxBaseDialogFragment {

  public static XDFRoomCastGuideDialogFragment getInstance() {
    return new XDFRoomCastGuideDialogFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog is null when the fragment is not shown as a dialog, and the window can also be
    // null, so both are checked before any window change; back press and taps outside both close
    // this dialog.
    if (getDialog() != null) {
      getDialog().setCancelable(true);
      getDialog().setCanceledOnTouchOutside(true);
      Window window = getDialog().getWindow();
      if (window != null) {
        // 设置dialog的宽高
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = RoomBoxSizeUtils.dp2px(325);
        params.width = RoomBoxSizeUtils.dp2px(400);
        // 设置dialog的灰色背景范围，设为0则不显示背景
        params.dimAmount = 0f;
        // The size and dim changes are made on the window's own params object and only take effect
        // once they are written back here: 400 by 325 dp with no dimming behind.
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        transparentStatusBar(window);
      }
    }
  }

  private static void transparentStatusBar(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // & binds tighter than |, so only the light status bar bit survives from the current
        // flags, every other flag is cleared, and fullscreen and stable layout are added on top.
        window.getDecorView().setSystemUiVisibility(
            window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      } else {
        // Below API 23 the existing flags are replaced outright by the two layout flags.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      }

      window.setStatusBarColor(Color.TRANSPARENT);
    } else {
      // Below API 21 there is no status bar color to set, so a translucent status bar is requested
      // instead.
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.xdfroom_dialog_cast_guide;
  }

  @Override
  public void init(Bundle savedInstanceState, Bundle arguments) {
    // Relies on mContentView already holding the view inflated from getLayoutId; if the recycler
    // or close view is missing from that layout, findViewById returns null and setup throws.
    initView(mContentView);
  }

  private void dismissSafely() {
    // Dismisses only while attached to a fragment manager, and allows state loss, so a close tap
    // after the state has been saved does not throw.
    if (getFragmentManager() != null) {
      dismissAllowingStateLoss();
    }
  }

  private void initView(View contentView){
    RecyclerView recyclerView = contentView.findViewById(R.id.xdfroom_recyclerview);
    View view_close = contentView.findViewById(R.id.xdfroom_iv_close);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // With no item animator, the list refresh from updateDataList redraws rows without change
    // animations.
    recyclerView.setItemAnimator(null);
    XDFRoomCastGuideAdapter adapter = new XDFRoomCastGuideAdapter();
    recyclerView.setAdapter(adapter);
    adapter.updateDataList(getListData());

    view_close.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      dismissSafely();
    });
  }

  private List<XDFRoomCastGuideInfo> getListData(){
    // Each entry holds a title, a description, a step image and a flag that is false only for the
    // first step; how the flag is shown is up to XDFRoomCastGuideAdapter.
    List<XDFRoomCastGuideInfo> list = new ArrayList<>();
    list.add(new XDFRoomCastGuideInfo("第一步：链接网络","请确认您的设备支持投屏，且已与手机连接在同一个Wi-Fi中", R.drawable.rb_android_classroom_img_airplay_step1, false));
    list.add(new XDFRoomCastGuideInfo("第二步：打开投屏","下拉屏幕，点击使用【投屏】功能", R.drawable.rb_android_classroom_img_airplay_step2, true));
    list.add(new XDFRoomCastGuideInfo("第三步：连接设备","在搜索到的设备中，点选想要投屏的设备进行连接", R.drawable.rb_android_classroom_img_airplay_step3, true));
    return list;
  }

}
