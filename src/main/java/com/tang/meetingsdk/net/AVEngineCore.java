/*
 * Keeps only the application context of the argument; a null argument throws NullPointerException.
 */
package com.tang.meetingsdk.net;

import android.content.Context;

/**
 * 音视频引擎核心，随 SDK 初始化创建
 */
public class AVEngineCore {
    private final Context mContext;

    public AVEngineCore(Context context) {
        mContext = context.getApplicationContext();
    }
}
