/*
 * Shows a non-cancelable permission dialog whose title, body and optional button labels come from
 * the fragment arguments. The exit button dismisses the dialog held by the listener. The settings
 * button passes the listener's context to RoomBoxUtils.toSelfSetting and then dismisses. Both
 * handlers cast the listener to PermissionDialogCallback, so a listener of any other type throws
 * ClassCastException on click.
 */
package com.briralin.course.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.beauty.permission.PermissionDialogCallback;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;

/**
 * @describe 权限Dialog
 */
public class XDFRoomPermissionDialog extends XDFRoomBaseDialogFragment {

    public PermissionListener listener;
    public TextView titleView;
    public TextView contentView2;
    public Button exitButton;
    public Button settingButton;

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_permission;
    }

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState, @Nullable Bundle extras) {
        setCancelable(false);
        titleView = (TextView) contentView.findViewById(R.id.xdfroom_tv_permission_title);
        contentView2 = (TextView) contentView.findViewById(R.id.xdfroom_tv_permission_content);
        exitButton = (Button) contentView.findViewById(R.id.xdfroom_btn_permission_exit);
        settingButton = (Button) contentView.findViewById(R.id.xdfroom_btn_permission_setting);
        // Without arguments, the views keep the text set in the layout.
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleView.setText(arguments.getString("title"));
            contentView2.setText(arguments.getString("content"));
            // isEmpty treats null and "" alike, so a missing "left" or "right" key keeps the
            // layout's default label.
            if (!TextUtils.isEmpty(arguments.getString("left"))) {
                exitButton.setText(arguments.getString("left"));
            }
            if (!TextUtils.isEmpty(arguments.getString("right"))) {
                settingButton.setText(arguments.getString("right"));
            }
        }
        exitButton.setOnClickListener(this::onExitClick);
        settingButton.setOnClickListener(this::onSettingClick);
    }

    /**
     * dismissAllowingStateLoss lets the dismiss go through even after the host has saved its
     * state.
     */
    private void onExitClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            ((PermissionDialogCallback) listener).dialog.dismissAllowingStateLoss();
        }
    }

    private void onSettingClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            PermissionDialogCallback callback = (PermissionDialogCallback) listener;
            RoomBoxUtils.toSelfSetting(callback.context);
            callback.dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Declares no methods; it serves only as the field type that the click handlers cast to
     * PermissionDialogCallback.
     */
    public interface PermissionListener {
    }
}
