/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public class AlivcLivePushStatsInfo {
    public int totalTimesOfReconnect; public int totalTimesOfDisconnect; public int audioUploadFps; public int videoUploadeFps;
    public int getTotalTimesOfReconnect() { return totalTimesOfReconnect; }
    public int getTotalTimesOfDisconnect() { return totalTimesOfDisconnect; }
    public int getAudioUploadFps() { return audioUploadFps; }
    public int getVideoUploadeFps() { return videoUploadeFps; }
}
