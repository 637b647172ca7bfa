// Stand-in for the video player SDK's player config (native renderer, not served): the fields the app sets.
package com.zenlarel.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mPositionTimerIntervalMs = 500;
}
