/*
 * Holds cache settings: an enable flag, a directory, size, free-storage and duration limits.
 */
package com.zenlarel.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public String mDir;
    public int mMaxSizeMB;
    public int mFreeStorageMB;
    public long mMaxDurationS;
}
