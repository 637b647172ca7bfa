/*
 * Bundles the Android context, app id, event handler and log settings used to create the engine;
 * mLogConfig starts as a fresh LogConfig, so it is non-null unless reassigned.
 */
package co.belrador.rtc.models;

import android.content.Context;

import co.belrador.rtc.IRtcEngineEventHandler;

/**
 * 创建引擎的参数
 */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig = new LogConfig();
}
