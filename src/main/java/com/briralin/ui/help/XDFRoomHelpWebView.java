/*
 * Web view for help pages. Each of its constructors chains into the three-argument one, which
 * registers a HelpWebJsBridge so page scripts can call into the app.
 */
package com.briralin.ui.help;

import app.config.HelpWebJsBridge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briralin.base.webview.XDFRoomWebView;

public class XDFRoomHelpWebView extends XDFRoomWebView {

    public XDFRoomHelpWebView(@NonNull Context context) {
        this(context, null);
    }

    public XDFRoomHelpWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDFRoomHelpWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addJsBridge();
    }

    public final void addJsBridge() {
        // The bridge gets this view. Pages reach it as the global JavaScript object named
        // "android".
        addJavascriptInterface(new HelpWebJsBridge(this), "android");
    }
}
