/*
 * Callback told which audio route type is now active.
 */
package com.cydelix.sdk.audiorouter;

/**
 * 音频路由（扬声器、听筒、耳机、蓝牙）变化的接收者
 */
public interface AudioRouterChangeReceiver {
    void onAudioRouterChanged(AudioRouterType type);
}
