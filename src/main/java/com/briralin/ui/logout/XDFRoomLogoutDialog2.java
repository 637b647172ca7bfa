/*
 * A logout prompt in a second dialog style. Cancel dismisses it, and confirm hands off to a
 * listener the caller sets. newInstance builds it with an empty argument bundle, and onCreate
 * applies the dialog style. Clicks are bracketed by monitoring-agent enter and end calls.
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
 * 设计稿2 的 登出dialog，点击取消/返回键关闭，点击确认回调退出监听
 */
public class XDFRoomLogoutDialog2 extends XDFRoomBaseDialogFragment {

    /**
     * Assign after newInstance. If it is null, confirm does nothing.
     */
    public LogoutConfirmListener confirmListener;

    public interface LogoutConfirmListener {
        void onConfirm();//退出方法
    }

    public static XDFRoomLogoutDialog2 newInstance() {
        XDFRoomLogoutDialog2 dialog = new XDFRoomLogoutDialog2();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_logout2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the fragment creates its dialog, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, com.briralin.design.R.style.XDFRoomDialogFragment2);
    }

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState, @NonNull Bundle arguments) {

        contentView.findViewById(R.id.xdfroom_btn_logout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, XDFRoomLogoutDialog2.class);
                VdsAgent.onClick(this, v);
                dismissAllowingStateLoss();
                MethodInfo.onClickEventEnd();
            }
        });

        contentView.findViewById(R.id.xdfroom_btn_logout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, XDFRoomLogoutDialog2.class);
                VdsAgent.onClick(this, v);
                // Confirm does not dismiss the dialog, so closing it is left to the listener.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
