/*
 * Shows a page's full-screen video view over the activity's content frame and hides the web view,
 * then reverses this when the page or a caller leaves full screen. It tells the VideoWebListener
 * at each step. onShowCustomView and onHideCustomView share customView and customViewCallback, and
 * a non-null customView means full screen is on. When custom video is off or the context is not an
 * Activity, the WebChromeClient default handles the request.
 */
package com.briralin.webview.video;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.briralin.webview.inter.VideoWebListener;

/**
 * Chrome client that shows a page's video full screen (over the activity's content) when the page
 * asks for it and custom video is on, and tells the VideoWebListener.
 */
public class VideoChromeClient extends WebChromeClient {

    private final Context context;
    private final WebView webView;
    private VideoWebListener videoListener;
    private boolean customVideo = true;
    private View customView;
    private CustomViewCallback customViewCallback;

    public VideoChromeClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setVideoListener(VideoWebListener listener) {
        this.videoListener = listener;
    }

    public void setCustomVideo(boolean customVideo) {
        this.customVideo = customVideo;
    }

    public boolean inCustomView() {
        return customView != null;
    }

    /** Leaves full-screen video, as the page's exit would. */
    public void hideCustomView() {
        onHideCustomView();
    }

    /** Takes a full-screen video view away for good (the screen closes). */
    public void removeVideoView() {
        // Unlike hideCustomView, this does not call the page's callback, show the web view again
        // or tell the listener.
        if (customView != null && customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        customView = null;
        customViewCallback = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (!customVideo || !(context instanceof Activity)) {
            super.onShowCustomView(view, callback);
            return;
        }
        // A second request while a video is already shown is refused by telling its callback at
        // once that it was hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        customView = view;
        customViewCallback = callback;
        webView.setVisibility(View.GONE);
        if (videoListener != null) {
            videoListener.hindWebView();
            videoListener.showVideoFullView();
        }
    }

    @Override
    public void onHideCustomView() {
        // Nothing is shown by this client, so the default handling runs.
        if (customView == null) {
            super.onHideCustomView();
            return;
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        webView.setVisibility(View.VISIBLE);
        if (videoListener != null) {
            videoListener.hindVideoFullView();
            videoListener.showWebView();
        }
    }
}
