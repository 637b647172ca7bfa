/*
 * Writes every message to logcat under one tag; with toFile set and a logger assigned, it also
 * forwards the message to that ILogger at the matching level.
 */
package com.tang.meetingsdk.utils;

import android.util.Log;

import com.tang.meetingsdk.ILogger;

/**
 * SDK 日志：引擎初始化后设置 logger，此后带 toFile 标记的日志同时写入引擎日志文件
 */
public class TangLogUtil {
    private static final String TAG = "TangSDK";

    public static ILogger logger;

    public static void i(String msg) {
        i(msg, false);
    }

    public static void i(String msg, boolean toFile) {
        Log.i(TAG, msg);
        // Copying the shared field into a local means a concurrent reset to null between the check
        // and the call cannot cause a NullPointerException.
        ILogger current = logger;
        if (toFile && current != null) {
            current.Info(msg);
        }
    }

    public static void d(String msg, boolean toFile) {
        Log.d(TAG, msg);
        ILogger current = logger;
        if (toFile && current != null) {
            current.Debug(msg);
        }
    }

    public static void e(String msg, boolean toFile) {
        Log.e(TAG, msg);
        ILogger current = logger;
        if (toFile && current != null) {
            current.Error(msg);
        }
    }

    public static void e(String msg, Throwable throwable, boolean toFile) {
        e(msg + " " + Log.getStackTraceString(throwable), toFile);
    }
}
