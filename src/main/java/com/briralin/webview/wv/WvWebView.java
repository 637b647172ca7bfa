/*
 * A WebView that builds and installs its own chrome and web clients while it is constructed. It
 * creates one JavaScript bridge lazily, when the first handler is registered. registerHandler
 * wraps a WVJBHandler so that the bridge's data reaches it and its answer goes back through the
 * bridge callback. destroy releases the bridge before the web view itself.
 */
package com.briralin.webview.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.briralin.webview.base.XDFRoomDefaultWebChromeClient;
import com.briralin.webview.base.XDFRoomDefaultWebViewClient;
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge;

/**
 * WebView with the default web and chrome clients attached and page handlers registered through
 * the JavaScript bridge (registerHandler).
 */
public class WvWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T result);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    private XDFRoomDefaultWebChromeClient mChromeClient;
    private XDFRoomDefaultWebViewClient mWebViewClient;
    private RoomBoxWKWebViewJavascriptBridge mHandlerBridge;

    public WvWebView(Context context) {
        this(context, null);
    }

    public WvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        generateBridgeWebChromeClient();
        generateBridgeWebViewClient();
    }

    /**
     * Runs from the constructor. A later call returns the same client and installs nothing new.
     */
    protected XDFRoomDefaultWebChromeClient generateBridgeWebChromeClient() {
        if (mChromeClient == null) {
            mChromeClient = new XDFRoomDefaultWebChromeClient(this, getContext());
            setWebChromeClient(mChromeClient);
        }
        return mChromeClient;
    }

    protected XDFRoomDefaultWebViewClient generateBridgeWebViewClient() {
        if (mWebViewClient == null) {
            mWebViewClient = new XDFRoomDefaultWebViewClient(this, getContext());
            setWebViewClient(mWebViewClient);
        }
        return mWebViewClient;
    }

    /**
     * Makes handlerName callable from the page; the handler's answer goes back to the page.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void registerHandler(String handlerName, final WVJBHandler handler) {
        // All handlers share one bridge, which is created on the first registration, so a view
        // with no handlers never has one.
        if (mHandlerBridge == null) {
            mHandlerBridge = new RoomBoxWKWebViewJavascriptBridge(this);
        }
        // With raw types, the handler's data and result pass through without type checks.
        mHandlerBridge.register(handlerName, (parameters, callback) ->
                handler.handler(parameters, result -> callback.callback(result)));
    }

    @Override
    public void destroy() {
        // The bridge exists only if registerHandler was called at least once.
        if (mHandlerBridge != null) {
            mHandlerBridge.destroy();
        }
        super.destroy();
    }
}
