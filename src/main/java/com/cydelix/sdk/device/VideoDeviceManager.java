/*
 * Single process-wide instance whose only state is a flag that init sets and isInitialized
 * reports; nothing shown clears it.
 */
package com.cydelix.sdk.device;

/**
 * 摄像头设备管理，SDK 初始化时调用 init
 */
public class VideoDeviceManager {
    private static final VideoDeviceManager INSTANCE = new VideoDeviceManager();

    private boolean initialized;

    public static VideoDeviceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
