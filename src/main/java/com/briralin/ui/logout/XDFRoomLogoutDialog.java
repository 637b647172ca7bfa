/*
 * A logout prompt with cancel and confirm buttons. Cancel dismisses the dialog, while confirm only
 * runs the analytics and monitoring hooks.
 */
package com.briralin.ui.logout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;

/**
 * 登出dialog，点击取消/返回键关闭
 */
public class XDFRoomLogoutDialog extends XDFRoomBaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_logout;
    }

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState, @NonNull Bundle arguments) {

        contentView.findViewById(R.id.xdfroom_btn_logout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click is bracketed by the monitoring agent's enter and end calls, and the
                // end call comes last.
                MethodInfo.onClickEventEnter(v, XDFRoomLogoutDialog.class);
                VdsAgent.onClick(this, v);
                // Dismisses without the state-loss exception, even if the host's state has already
                // been saved.
                dismissAllowingStateLoss();
                MethodInfo.onClickEventEnd();
            }
        });

        contentView.findViewById(R.id.xdfroom_btn_logout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, XDFRoomLogoutDialog.class);
                VdsAgent.onClick(this, v);
                // 确认按钮目前不做处理
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
