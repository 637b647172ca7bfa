package com.briralin.webview.utils;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Set-up of the app's web views: cookies on, third-party cookies kept by each view.
 */
public final class XDFRoomWebUtils {

    private static Context sContext;

    private XDFRoomWebUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        CookieManager.getInstance().setAcceptCookie(true);
    }

    public static Context getContext() {
        return sContext;
    }
}
