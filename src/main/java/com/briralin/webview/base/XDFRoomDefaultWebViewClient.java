/*
 * Connects a WebView to the app: it decides which links stay in the view, injects the page side of
 * the bridge after each load and reports the finish and main-frame errors to an optional listener.
 */
package com.briralin.webview.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briralin.webview.inter.InterWebListener;
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge;

/**
 * The default web client of the app's pages: it loads links in the same view, adds the page side
 * of the JavaScript bridge when a page finishes, and tells the InterWebListener about the page
 * (finished, failed).
 */
public class XDFRoomDefaultWebViewClient extends WebViewClient {

    /** showErrorView types. */
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_HTTP = 2;

    protected final WebView webView;
    protected final Context context;
    /**
     * Null until setWebListener is called; every callback checks it, so the client also works with
     * no listener.
     */
    private InterWebListener webListener;

    public XDFRoomDefaultWebViewClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only http and https return false, so the WebView loads them itself. Any other scheme,
        // for example "tel:123", returns true and the link opens nothing.
        String url = request.getUrl().toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished load, including reloads. JS_SETUP returns at once if the
        // bridge object already exists, so running it again is harmless.
        view.evaluateJavascript(RoomBoxWKWebViewJavascriptBridge.JS_SETUP, null);
        if (webListener != null) {
            webListener.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures reach the listener; a failed image or script inside a page
        // shows no error view.
        if (request.isForMainFrame() && webListener != null) {
            webListener.showErrorView(ERROR_NETWORK);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Same main-frame rule as above, for error status codes, reported as ERROR_HTTP.
        if (request.isForMainFrame() && webListener != null) {
            webListener.showErrorView(ERROR_HTTP);
        }
    }
}
