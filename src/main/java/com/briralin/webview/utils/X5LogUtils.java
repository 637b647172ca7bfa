/*
 * Writes info and error messages to the platform log under one tag, only after setIsLog(true).
 * Logging starts off, so earlier calls are dropped.
 */
package com.briralin.webview.utils;

import android.util.Log;

/**
 * Log of the web pages (console messages...), on when setIsLog(true).
 */
public final class X5LogUtils {

    private static final String TAG = "X5LogUtils";
    private static boolean sIsLog = false;

    private X5LogUtils() {
    }

    public static void setIsLog(boolean isLog) {
        sIsLog = isLog;
    }

    public static void i(String message) {
        if (sIsLog) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message) {
        if (sIsLog) {
            Log.e(TAG, message);
        }
    }
}
