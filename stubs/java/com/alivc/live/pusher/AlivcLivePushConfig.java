/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
/** Push settings, kept as given. */
public class AlivcLivePushConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_RESOLUTION_FIRST;
    private AlivcFpsEnum fps = AlivcFpsEnum.FPS_20;
    private boolean enableBitrateControl = true;
    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
    private AlivcAudioAACProfileEnum audioProfile = AlivcAudioAACProfileEnum.AAC_LC;
    private AlivcPreviewDisplayMode previewDisplayMode = AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT;
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    private int connectRetryCount = 5; private int connectRetryInterval = 1000;
    private String pausePushImage; private String networkPoorPushImage;
    private boolean previewMirror; private boolean pushMirror;
    public AlivcResolutionEnum getResolution() { return resolution; }
    public void setResolution(AlivcResolutionEnum v) { resolution = v; }
    public AlivcQualityModeEnum getQualityMode() { return qualityMode; }
    public void setQualityMode(AlivcQualityModeEnum v) { qualityMode = v; }
    public AlivcFpsEnum getFps() { return fps; }
    public void setFps(AlivcFpsEnum v) { fps = v; }
    public boolean getEnableBitrateControl() { return enableBitrateControl; }
    public void setEnableBitrateControl(boolean v) { enableBitrateControl = v; }
    public AlivcPreviewOrientationEnum getPreviewOrientation() { return previewOrientation; }
    public void setPreviewOrientation(AlivcPreviewOrientationEnum v) { previewOrientation = v; }
    public AlivcAudioAACProfileEnum getAudioProfile() { return audioProfile; }
    public void setAudioProfile(AlivcAudioAACProfileEnum v) { audioProfile = v; }
    public AlivcPreviewDisplayMode getPreviewDisplayMode() { return previewDisplayMode; }
    public void setPreviewDisplayMode(AlivcPreviewDisplayMode v) { previewDisplayMode = v; }
    public AlivcLivePushCameraTypeEnum getCameraType() { return cameraType; }
    public void setCameraType(AlivcLivePushCameraTypeEnum v) { cameraType = v; }
    public int getConnectRetryCount() { return connectRetryCount; }
    public void setConnectRetryCount(int v) { connectRetryCount = v; }
    public int getConnectRetryInterval() { return connectRetryInterval; }
    public void setConnectRetryInterval(int v) { connectRetryInterval = v; }
    public String getPausePushImage() { return pausePushImage; }
    public void setPausePushImage(String v) { pausePushImage = v; }
    public String getNetworkPoorPushImage() { return networkPoorPushImage; }
    public void setNetworkPoorPushImage(String v) { networkPoorPushImage = v; }
    public boolean isPreviewMirror() { return previewMirror; }
    public void setPreviewMirror(boolean v) { previewMirror = v; }
    public boolean isPushMirror() { return pushMirror; }
    public void setPushMirror(boolean v) { pushMirror = v; }
}
