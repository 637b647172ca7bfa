/*
 * Shows a help page in a centred dialog that fills most of the screen and can only be closed by
 * its close button or by a RoomBoxMessageEvent tagged with this class name. newInstance stores the
 * URL in the arguments, and setupContent reads it back and loads it. The dialog listens on the
 * event bus only between onStart and onStop, so events posted while it is stopped are not seen.
 * onDestroy detaches and tears down the web view before the base class is destroyed.
 */
package com.briralin.ui.help;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.eventbus.EventBus;
import com.briralin.eventbus.Subscribe;
import com.briralin.eventbus.ThreadMode;
import com.briralin.sdk.message.event.RoomBoxMessageEvent;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;

/**
 * @description web版本帮助
 */
public class XDFRoomWebHelpDialog extends XDFRoomBaseDialogFragment {

    public XDFRoomHelpWebView webView;
    public AppCompatImageView closeButton;
    public String url;

    /**
     * Callers should build the dialog here, because setupContent reads the URL from the
     * "web_view_url" argument key.
     */
    public static XDFRoomWebHelpDialog newInstance(String url) {
        XDFRoomWebHelpDialog dialog = new XDFRoomWebHelpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("web_view_url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_web_help;
    }

    /**
     * Turns off cancelling, so the back key does not close the dialog and only the close button or
     * a tagged event can.
     */
    @Override
    public void setupContent(@Nullable Bundle savedInstanceState, @NonNull Bundle arguments) {
        this.setCancelable(false);
        webView = (XDFRoomHelpWebView) contentView.findViewById(R.id.xdfroom_webView);
        closeButton = (AppCompatImageView) contentView.findViewById(R.id.xdfroom_iv_close);

        url = arguments.getString("web_view_url");
        // 非网络地址且非asset地址时，按asset目录下的相对路径加载
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url)) {
            String assetUrl = "file:///android_asset/" + url;
            webView.loadUrl(assetUrl);
            VdsAgent.loadUrl(webView, assetUrl);
        } else {
            webView.loadUrl(url);
            VdsAgent.loadUrl(webView, url);
        }
        closeButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Dismisses without the state-loss exception, even if the host's state has already
            // been saved.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is removed from its parent first, so destroy() runs on a view that is no
            // longer in the hierarchy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomBoxMessageEvent event) {
        // Other dialogs share the same event type, so the tag decides which one closes.
        if (event.getTag().equals("XDFRoomWebHelpDialog")) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every restart, and this check keeps the dialog from being
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The multiplication runs before the integer division. On a 1920×1080 screen this gives
        // 1680×960.
        layoutParams.width = RoomBoxScreenUtils.getScreenWidth() * 7 / 8;
        layoutParams.height = RoomBoxScreenUtils.getScreenHeight() * 8 / 9;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
