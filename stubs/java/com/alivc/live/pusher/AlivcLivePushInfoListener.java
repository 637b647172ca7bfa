/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
public interface AlivcLivePushInfoListener {
    void onAdjustBitrate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate);
    void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);
    void onDropFrame(AlivcLivePusher pusher, int countBefore, int countAfter);
    void onLocalRecordEvent(AlivcLiveRecordMediaEvent mediaEvent, String storagePath);
    void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume);
    void onPreviewStarted(AlivcLivePusher pusher); void onPreviewStopped(AlivcLivePusher pusher);
    void onPushStarted(AlivcLivePusher pusher); void onPushPaused(AlivcLivePusher pusher);
    void onPushResumed(AlivcLivePusher pusher); void onPushStopped(AlivcLivePusher pusher);
    void onPushRestarted(AlivcLivePusher pusher); void onFirstFramePreviewed(AlivcLivePusher pusher);
    void onFirstFramePushed(AlivcLivePusher pusher);
    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo info);
    void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType type);
    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean success, String errorMessage);
    void onScreenFramePushState(AlivcLivePusher pusher, boolean state);
    void onRemoteUserVideoStream(AlivcLivePusher pusher, String userId, AlivcLivePlayVideoStreamType type, boolean state);
    void onRemoteUserAudioStream(AlivcLivePusher pusher, String userId, boolean state);
    void onRemoteUserEnterRoom(AlivcLivePusher pusher, String userId, boolean state);
}
