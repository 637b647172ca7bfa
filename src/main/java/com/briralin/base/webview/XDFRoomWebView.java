/*
 * A WebView subclass whose constructors all chain to the three-argument one, which enables
 * JavaScript and DOM storage, sets UTF-8 as the default text encoding and pins text zoom.
 */
package com.briralin.base.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView with the settings the app's pages need: JavaScript, DOM storage, UTF-8, fixed text zoom.
 */
public class XDFRoomWebView extends WebView {

    public XDFRoomWebView(Context context) {
        this(context, null);
    }

    public XDFRoomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDFRoomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The zoom is a percentage of normal size, so 100 leaves page text neither scaled up nor
        // down.
        settings.setTextZoom(100);
    }
}
