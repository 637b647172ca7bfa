/*
 * Abstract engine API with a process-wide singleton held in a static field. create builds an
 * RtcEngineImp from an RtcEngineConfig on the first call and returns that same object afterwards.
 * destroy calls its doDestroy and clears the field, so the next create builds a fresh engine. Both
 * create overloads and destroy are synchronized on the class, so they cannot interleave. The
 * abstract methods form the API that RtcEngineImp, the subclass this class instantiates, must
 * implement.
 */
package co.belrador.rtc;

import android.content.Context;
import android.view.SurfaceView;

import co.belrador.rtc.internal.RtcEngineImp;
import co.belrador.rtc.live.LiveTranscoding;
import co.belrador.rtc.mediaio.IVideoSink;
import co.belrador.rtc.mediaio.IVideoSource;
import co.belrador.rtc.models.RtcEngineConfig;
import co.belrador.rtc.models.UserInfo;
import co.belrador.rtc.video.BeautyOptions;
import co.belrador.rtc.video.CameraCapturerConfiguration;
import co.belrador.rtc.video.MetaVideoFrame;
import co.belrador.rtc.video.VideoCanvas;
import co.belrador.rtc.video.VideoEncoderConfiguration;
import co.belrador.rtc.video.WatermarkOptions;

import org.webrtc.SurfaceViewRenderer;

/**
 * RTC 引擎的主接口。整个应用只有一个引擎实例：create 创建（已有时返回它），destroy 销毁
 */
public abstract class RtcEngine {
    /**
     * Holds the live engine or null; only create sets it and only destroy clears it, both under
     * the class lock.
     */
    private static RtcEngineImp sInstance;

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        // A null config, or one without mContext, returns null rather than throwing; the throws
        // clause is there for the RtcEngineImp constructor.
        if (config == null || config.mContext == null) {
            return null;
        }
        // When an engine already exists the new config is ignored, so a second create with a
        // different appId or handler still returns the first engine. If the constructor throws,
        // the field stays null and a later call can try again.
        if (sInstance == null) {
            sInstance = new RtcEngineImp(config);
        }
        return sInstance;
    }

    /**
     * Wraps the three values in a fresh RtcEngineConfig; a null context yields null. Calling
     * create(config) re-enters the class lock, which Java monitors allow.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = appId;
        config.mEventHandler = handler;
        return create(config);
    }

    public static synchronized void destroy() {
        // Calling destroy with no engine, or twice in a row, does nothing.
        if (sInstance != null) {
            // doDestroy runs before the field is cleared; if it throws, the field keeps the old
            // engine and create keeps returning it.
            sInstance.doDestroy();
            sInstance = null;
        }
    }

    /**
     * The view the engine renders into.
     */
    public static SurfaceView CreateRendererView(Context context) {
        // Builds a new org.webrtc SurfaceViewRenderer on each call and returns it as its
        // SurfaceView base; it reads no engine field and takes no lock.
        return new SurfaceViewRenderer(context);
    }

    public abstract int setChannelProfile(int profile);

    /**
     * role is a plain int; IRtcEngineEventHandler.ClientRole lists 1 for broadcaster and 2 for
     * audience, and nothing here checks the value against them.
     */
    public abstract int setClientRole(int role);

    /**
     * The local user is identified by an int uid here; joinChannelWithUserAccount below uses a
     * string account instead.
     */
    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    /**
     * Takes a token and a channel name but no uid or info string, unlike joinChannel.
     */
    public abstract int switchChannel(String token, String channelName);

    public abstract int leaveChannel();

    public abstract int renewToken(String token);

    public abstract int registerLocalUserAccount(String appId, String userAccount);

    public abstract int joinChannelWithUserAccount(String token, String channelName, String userAccount);

    /**
     * Both lookups take a UserInfo argument alongside their int return; it is the same models type
     * that onUserInfoUpdated delivers.
     */
    public abstract int getUserInfoByUserAccount(String userAccount, UserInfo userInfo);

    public abstract int getUserInfoByUid(int uid, UserInfo rtcUserInfo);

    public abstract int getConnectionState();

    public abstract int enableAudio();

    public abstract int disableAudio();

    /**
     * scenario is an int code; Constants.AudioScenario converts to and from such codes, for
     * example EDUCATION.getValue() is 2.
     */
    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int adjustPlaybackSignalVolume(int volume);

    /**
     * Overloaded with the two-argument form below, which has no report_vad flag.
     */
    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad);

    public abstract int enableAudioVolumeIndication(int interval, int smooth);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int muteRemoteAudioStream(int uid, boolean mute);

    public abstract int adjustUserPlaybackSignalVolume(int uid, int volume);

    public abstract int muteAllRemoteAudioStreams(boolean mute);

    public abstract int setDefaultMuteAllRemoteAudioStreams(boolean mute);

    public abstract int enableVideo();

    public abstract int disableVideo();

    public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

    public abstract int setCameraCapturerConfiguration(CameraCapturerConfiguration config);

    public abstract int setupLocalVideo(VideoCanvas local);

    public abstract int setupRemoteVideo(VideoCanvas remote);

    /**
     * Three calls touch local rendering: mode alone, mirroring alone through
     * setLocalVideoMirrorMode, or both at once through the two-int overload.
     */
    public abstract int setLocalRenderMode(int mode);

    public abstract int setLocalVideoMirrorMode(int mirrorMode);

    public abstract int setLocalRenderMode(int mode, int mirrorMode);

    /**
     * The remote forms set render mode per uid, and only the three-argument form also sets
     * mirroring.
     */
    public abstract int setRemoteRenderMode(int uid, int mode);

    public abstract int setRemoteRenderMode(int uid, int mode, int mirrorMode);

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int enableLocalVideo(boolean enabled);

    public abstract int muteLocalVideoStream(boolean mute);

    public abstract int muteRemoteVideoStream(int uid, boolean mute);

    public abstract int muteAllRemoteVideoStreams(boolean mute);

    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean mute);

    public abstract int setBeautyEffectOptions(boolean enabled, BeautyOptions options);

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int enableInEarMonitoring(boolean enabled);

    public abstract int setInEarMonitoringVolume(int volume);

    public abstract int setLocalVoicePitch(double pitch);

    public abstract int setLocalVoiceEqualization(int bandFrequency, int bandGain);

    public abstract int setLocalVoiceReverb(int reverbKey, int value);

    public abstract int setLocalVoiceChanger(int voiceChanger);

    public abstract int setLocalVoiceReverbPreset(int voiceReverbPreset);

    public abstract int enableSoundPositionIndication(boolean enabled);

    public abstract int setRemoteVoicePosition(int uid, double pan, double gain);

    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    public abstract int stopAudioMixing();

    public abstract int pauseAudioMixing();

    public abstract int resumeAudioMixing();

    public abstract int adjustAudioMixingVolume(int volume);

    public abstract int adjustAudioMixingPlayoutVolume(int volume);

    public abstract int adjustAudioMixingPublishVolume(int volume);

    public abstract int getAudioMixingPlayoutVolume();

    public abstract int getAudioMixingPublishVolume();

    public abstract int getAudioMixingDuration();

    public abstract int getAudioMixingCurrentPosition();

    public abstract int setAudioMixingPosition(int pos);

    public abstract int setAudioMixingPlaybackSpeed(int speed);

    public abstract int startAudioRecording(String path, int sampleRate, int quality);

    public abstract int stopAudioRecording();

    public abstract int setVideoSource(IVideoSource videoSource);

    public abstract int setLocalVideoRenderer(IVideoSink videoSink);

    public abstract int setRemoteVideoRenderer(int uid, IVideoSink videoSink);

    /**
     * setExternalAudioSink and setExternalAudioSource share the same enabled, sampleRate and
     * channels shape; pullPlaybackAudioFrame and pushExternalAudioFrame take raw byte arrays.
     */
    public abstract int setExternalAudioSink(boolean enabled, int sampleRate, int channels);

    /**
     * The byte count is passed separately from the array, so lengthInByte and data.length can
     * differ.
     */
    public abstract int pullPlaybackAudioFrame(byte[] data, int lengthInByte);

    public abstract int setExternalAudioSource(boolean enabled, int sampleRate, int channels);

    public abstract int pushExternalAudioFrame(byte[] data, long timestamp);

    /**
     * Returns void, unlike the int-returning setters around it, so the caller gets no result code
     * from this call.
     */
    public abstract void setExternalVideoSource(boolean enabled, boolean useTexture, boolean pushMode);

    /**
     * Returns a boolean rather than an int, as do the capability queries that follow.
     */
    public abstract boolean pushExternalVideoFrame(MetaVideoFrame metaVideoFrame);

    public abstract boolean isTextureEncodeSupported();

    public abstract int registerAudioFrameObserver(IAudioFrameObserver audioFrameObserver);

    public abstract int registerVideoFrameObserver(IVideoFrameObserver videoFrameObserver);

    /**
     * The recording and playback forms take sampleRate, channel, mode and samplesPerCall; the
     * mixed form below takes only sampleRate and samplesPerCall.
     */
    public abstract int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall);

    public abstract int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall);

    public abstract int setMixedAudioFrameParameters(int sampleRate, int samplesPerCall);

    public abstract int addVideoWatermark(String watermark, WatermarkOptions options);

    public abstract int clearVideoWatermarks();

    public abstract int setRemoteUserPriority(int uid, int userPriority);

    public abstract int setLocalPublishFallbackOption(int option);

    public abstract int setRemoteSubscribeFallbackOption(int option);

    public abstract int enableDualStreamMode(boolean enabled);

    public abstract int setRemoteVideoStreamType(int uid, int streamType);

    public abstract int setRemoteDefaultVideoStreamType(int streamType);

    public abstract int setEncryptionSecret(String secret);

    public abstract int setEncryptionMode(String encryptionMode);

    public abstract int addPublishStreamUrl(String url, boolean transcodingEnabled);

    public abstract int removePublishStreamUrl(String url);

    public abstract int setLiveTranscoding(LiveTranscoding transcoding);

    /**
     * sendStreamMessage takes the stream as an int id, the same type that this method returns.
     */
    public abstract int createDataStream(boolean reliable, boolean ordered);

    public abstract int sendStreamMessage(int streamId, byte[] data);

    /**
     * length is passed separately from data, as in pullPlaybackAudioFrame, and the timestamp is a
     * long.
     */
    public abstract int sendMetadata(byte[] data, int length, long timestamp);

    public abstract int switchCamera();

    public abstract boolean isCameraZoomSupported();

    public abstract boolean isCameraTorchSupported();

    public abstract boolean isCameraFocusSupported();

    public abstract boolean isCameraExposurePositionSupported();

    public abstract boolean isCameraAutoFocusFaceModeSupported();

    public abstract int enableFaceDetection(boolean enabled);

    public abstract int setCameraZoomFactor(float factor);

    public abstract float getCameraMaxZoomFactor();

    public abstract int setCameraFocusPositionInPreview(float positionX, float positionY);

    public abstract int setCameraExposurePosition(float positionXinView, float positionYinView);

    public abstract int setCameraTorchOn(boolean isOn);

    public abstract int setCameraAutoFocusFaceModeEnabled(boolean enabled);

    public abstract String getCallId();

    public abstract int rate(String callId, int rating, String description);

    public abstract int complain(String callId, String description);

    /**
     * channel, uid and filePath match the leading arguments of
     * IRtcEngineEventHandler.onSnapshotTaken.
     */
    public abstract int takeSnapshot(String channel, int uid, String filePath);

    public abstract int setLogFile(String filePath);

    public abstract int setLogFilter(int filter);

    public abstract int setLogFileSize(int fileSizeInKBytes);

    public abstract long getNativeHandle();

    /**
     * addHandler and removeHandler take the same IRtcEngineEventHandler type that the create
     * overload stores in config.mEventHandler.
     */
    public abstract void addHandler(IRtcEngineEventHandler handler);

    public abstract void removeHandler(IRtcEngineEventHandler handler);

    public abstract String getParameter(String key, String arguments);

    public abstract String getParameters(String arguments);

    /**
     * type is an int; IMetadataObserver declares VIDEO_METADATA (0) and UNKNOWN_METADATA (-1) as
     * int codes of this kind.
     */
    public abstract int registerMediaMetadataObserver(IMetadataObserver observer, int type);

    public abstract int startDumpVideoReceiveTrack(int uid, String filepath);

    public abstract int stopDumpVideoReceiveTrack();

    /**
     * Returns the abstract RtcChannel, whose own calls take no channel name.
     */
    public abstract RtcChannel createRtcChannel(String channelId);

    public abstract int enableTransportQualityIndication(boolean enable);

    /**
     * Two separate no-argument calls, rather than the single boolean toggle that
     * enableTransportQualityIndication uses.
     */
    public abstract int enableLastmileTest();

    public abstract int disableLastmileTest();
}
