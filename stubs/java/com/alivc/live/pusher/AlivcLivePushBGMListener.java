/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public interface AlivcLivePushBGMListener { void onStarted(); void onStoped(); void onPaused(); void onResumed(); void onProgress(long progress, long duration); void onCompleted(); void onDownloadTimeout(); void onOpenFailed(); }
