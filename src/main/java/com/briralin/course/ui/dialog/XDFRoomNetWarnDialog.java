/*
 * Shows a network-warning dialog that the back key and outside taps can't dismiss. Its exit and
 * settings buttons report each tap to VdsAgent and then forward it to the listener the caller
 * assigns. Nothing here dismisses the dialog, so closing it is left to that listener.
 */
package com.briralin.course.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;

/**
 * @describe 网络差提示Dialog
 */
public class XDFRoomNetWarnDialog extends XDFRoomBaseDialogFragment {

    /**
     * May stay null, in which case clicks do nothing beyond the VdsAgent report.
     */
    public NetWarnListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_net_warn;
    }

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        setCancelable(false);
        contentView.findViewById(R.id.xdfroom_btn_net_warn_exit).setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onExitClick();
            }
        });
        contentView.findViewById(R.id.xdfroom_btn_net_warn_setting).setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onSettingClick();
            }
        });
    }

    public interface NetWarnListener {
        void onSettingClick();

        void onExitClick();
    }
}
