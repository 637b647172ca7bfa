/*
 * Static pass-throughs to android.util.Log, plus one process-wide flag that enableWebRtcLog sets
 * and nothing here clears; isWebRtcLogEnabled lets other code read it.
 */
package co.belrador.rtc.internal;

import android.util.Log;

/**
 * SDK 日志：写 Android 日志，enableWebRtcLog 之后同时打开 WebRTC 的日志
 */
public class Logging {
    private static boolean webRtcLogEnabled;

    public static void enableWebRtcLog() {
        webRtcLogEnabled = true;
    }

    public static boolean isWebRtcLogEnabled() {
        return webRtcLogEnabled;
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        // Uses the throwable's toString as the message, and the stack trace is still logged; a
        // null throwable throws here.
        Log.e(tag, throwable.toString(), throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
