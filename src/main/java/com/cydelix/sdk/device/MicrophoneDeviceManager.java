/*
 * Single process-wide instance whose only state is a flag that init sets and isInitialized
 * reports; nothing shown clears it.
 */
package com.cydelix.sdk.device;

/**
 * 麦克风设备管理，SDK 初始化时调用 init
 */
public class MicrophoneDeviceManager {
    private static final MicrophoneDeviceManager INSTANCE = new MicrophoneDeviceManager();

    private boolean initialized;

    public static MicrophoneDeviceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
