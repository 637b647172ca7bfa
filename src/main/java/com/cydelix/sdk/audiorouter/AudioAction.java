/*
 * Holds two route modes for one source: the active mode and the alternate it can swap with. Modes
 * above 1 are treated as plugged-in device routes, and 0 or 1 as built-in ones, which decides what
 * the plug and unplug queries return.
 */
package com.cydelix.sdk.audiorouter;

/**
 * 音频开启动作
 */
public class AudioAction {
    /**
     * 当前音频输出模式
     */
    private int mAudioMode;
    /**
     * 切换后的音频输出模式
     */
    private int mBackgroundAudioMode;

    /**
     * The alternate mode stays 0, so a device action created here toggles between its device mode
     * and 0.
     */
    public AudioAction(int handleMode) {
        this.mAudioMode = handleMode;
    }

    public AudioAction(int handleMode, int backgroundMode) {
        this.mAudioMode = handleMode;
        mBackgroundAudioMode = backgroundMode;
    }

    public int getAudioMode() {
        return mAudioMode;
    }

    /**
     * Swaps the active and alternate modes and returns the new active one; for example (1,0)
     * becomes (0,1) and returns 0.
     */
    public int changeMode() {
        int tempMode = mAudioMode;
        mAudioMode = mBackgroundAudioMode;
        mBackgroundAudioMode = tempMode;
        return mAudioMode;
    }

    /**
     * 耳机和蓝牙插入返回该模式
     */
    public int getPluginMode() {
        // Returns whichever field is above 1, so a device entry is still matched after a user
        // toggle; for example (0,3) gives 3.
        if (mAudioMode > 1)
            return mAudioMode;
        else if (mBackgroundAudioMode > 1)
            return mBackgroundAudioMode;
        else
            return 0;
    }


    /**
     * 耳机和蓝牙拔出返回该模式
     */
    public int getUnPluginMode() {
        // Returns the field that is not the device mode; for example (3,0) gives 0.
        if (mAudioMode > 1) {
            return mBackgroundAudioMode;
        } else if (mBackgroundAudioMode > 1)
            return mAudioMode;
        else
            return 0;
    }

}
