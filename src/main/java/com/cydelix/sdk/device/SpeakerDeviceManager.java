/*
 * Single process-wide instance whose only state is a flag that init sets and isInitialized
 * reports; nothing shown clears it.
 */
package com.cydelix.sdk.device;

/**
 * 扬声器设备管理，SDK 初始化时调用 init
 */
public class SpeakerDeviceManager {
    private static final SpeakerDeviceManager INSTANCE = new SpeakerDeviceManager();

    private boolean initialized;

    public static SpeakerDeviceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
