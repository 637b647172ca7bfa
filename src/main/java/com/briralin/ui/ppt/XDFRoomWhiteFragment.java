/*
 * Hosts the classroom whiteboard view in a fragment: initView finds it, makes its background
 * transparent and hides it, and loadWhiteBoard later builds the whiteboard query URL from the
 * public fields and RoomBoxConstants values, shows the view and loads the URL. Callers must set
 * authorization, userId, teacherClassId and identity before calling loadWhiteBoard, because they
 * are read only there. onDestroyView detaches and destroys the view, and onDestroy drops anything
 * still queued on the handler.
 */
package com.briralin.ui.ppt;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.common.constants.RoomBoxConstants;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.tools.RoomBoxNetworkUtils;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.ui.base.XDFRoomBaseFragment;
import com.briralin.xdf.R;

public class XDFRoomWhiteFragment extends XDFRoomBaseFragment {
    public WritePadWhiteBoard whiteBoard;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    public Handler handler = new Handler();
    public String authorization;
    public long userId;
    public long teacherClassId;
    public int identity;

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_fragment_whiteboard;
    }

    public void loadWhiteBoard() {
        // An empty organization id becomes 0. A non-empty value must be a decimal int, or
        // Integer.parseInt throws NumberFormatException here.
        int organizationId = TextUtils.isEmpty(RoomBoxConstants.organizationId) ? 0 : Integer.parseInt(RoomBoxConstants.organizationId);

        String wb_url = RoomBoxConfigManager.INSTANCE.getWbUrl() + "/api/whiteboard?" +
                "language=cn" +
                "&theme=roombox" +
                "&cid=" + RoomBoxConstants.cid +
                "&teacherClassId=" + teacherClassId +
                "&uid=" + userId +
                "&authorization=" + authorization +
                "&cType=" + RoomBoxConstants.classType.getValue() +
                "&roomBoxVersion=2.55.0" +
                "&roomboxOrgId=" + organizationId +
                "&osVersion=Android" +
                "&netType=" + RoomBoxNetworkUtils.getNetType(RoomBoxUtils.getApp()) +
                "&identity=" + identity +
                "&isPadTag=true";
        // bizCode and baseInfo are added only when non-empty, so the URL leaves those keys out
        // rather than sending blank values.
        if(!TextUtils.isEmpty(RoomBoxConstants.bizCode)){
            wb_url += "&bizCode=" + RoomBoxConstants.bizCode;
        }

        if (!TextUtils.isEmpty(RoomBoxConstants.baseInfo)) {
            wb_url += "&baseInfo="+RoomBoxConstants.baseInfo;
        }

        // whiteBoard is null until initView runs; before that, nothing is shown or loaded.
        if (whiteBoard != null) {
            Logger.d("[WhiteBoard] hide loading hud");

            whiteBoard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(whiteBoard, View.VISIBLE);
            whiteBoard.loadUrl(wb_url);
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view) {
        whiteBoard = view.findViewById(R.id.xdfroom_wb_webview);
        whiteBoard.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // setBackgroundColor has just installed a background drawable, so getBackground is
        // non-null here; alpha 0 keeps it fully transparent.
        whiteBoard.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        whiteBoard.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(whiteBoard, View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted to the
        // handler runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (whiteBoard != null) {
            // The view is removed from its parent first, so no layout still holds it when destroy
            // runs at the end.
            ViewParent parent = whiteBoard.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(whiteBoard);
            }

            whiteBoard.clearHistory();
            whiteBoard.stopLoading();
            // Loading is stopped and JavaScript turned off before clearing. destroy comes last
            // because the view must not be used after it.
            whiteBoard.getSettings().setJavaScriptEnabled(false);
            whiteBoard.clearHistory();
            whiteBoard.clearView();
            whiteBoard.removeAllViews();
            whiteBoard.destroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
