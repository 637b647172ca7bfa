/*
 * Expires every cookie that the web view cookie manager returns for a domain by setting each name
 * again with an empty value and a past expiry, then flushes the change to storage.
 */
package com.briralin.webview.utils;

import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Removes the web view cookies of one domain.
 */
public final class WebkitCookieUtils {

    private WebkitCookieUtils() {
    }

    public static void remove(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(domain);
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            // The name is the text before the first '='. For example, "a=1; b=2" gives the names a
            // and b.
            String name = cookie.split("=")[0].trim();
            if (!name.isEmpty()) {
                cookieManager.setCookie(domain, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        cookieManager.flush();
    }
}
