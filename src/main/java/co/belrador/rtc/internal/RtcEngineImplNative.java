/*
 * Bridges a native real-time audio/video engine to Java. It loads the native library through
 * WebRTC's PeerConnectionFactory, builds EGL-backed and software video codec factories, and
 * declares the native entry points. Callback methods copy audio, video and metadata buffers into
 * the registered observers and report whether edited data was written back. Static event entry
 * points copy event bytes and post them to the engine's message loop, where the delegate set at
 * that moment receives them. Use follows a fixed order: construct (library load, nativeSetup,
 * createInstance), then initialize (codec factories, nativeObjectInit), then destroy.
 */
package co.belrador.rtc.internal;

import android.content.Context;
import android.os.Build;

import co.belrador.rtc.IAudioFrameObserver;
import co.belrador.rtc.IMetadataObserver;
import co.belrador.rtc.IVideoFrameObserver;
import co.belrador.rtc.mediaio.IVideoSink;
import co.belrador.rtc.mediaio.IVideoSource;
import co.belrador.rtc.utils.MetaMessageLoop;
import co.belrador.rtc.video.ExternalVideoSourceNative;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class RtcEngineImplNative {
    private static final String TAG = "RtcEngineImplNative";
    /**
     * Receives posted events. setDelegate replaces it under this object's monitor, and each posted
     * task reads it only when it runs, so a task posted before a change reaches the newer
     * delegate, and a null delegate drops the event.
     */
    private IRtcEngineImplEvent delegate;
    private long nativeHandle;
    /**
     * Created per engine, started in the constructor and quit in destroy; every event task from
     * the static entry points is posted here.
     */
    private MetaMessageLoop messageLoop = new MetaMessageLoop("EvtHandler");
    private boolean enableH264HighProfile = false;

    /**
     * The observers are plain fields with no locking. While one is null, the matching callbacks
     * return false or a default without reading any buffer.
     */
    private IAudioFrameObserver audioFrameObserver;
    private IVideoFrameObserver videoFrameObserver;
    private IMetadataObserver metadataObserver;

    /**
     * Kept as fields; each call to initialize rebuilds all four.
     */
    private VideoEncoderFactory encoderFactory;
    private VideoDecoderFactory decoderFactory;
    private VideoEncoderFactory encoderSwFactory;
    private VideoDecoderFactory decoderSwFactory;

    /**
     * Read only in the constructor by nativeSetAndroidAdmChannel, so changing these static values
     * affects only engines constructed afterwards.
     */
    public static int audioDeviceInputChannel = 1;
    public static int audioDeviceOutputChannel = 1;

    private static final int kMaxDataSizeSamples = 1920 * 4;
    /**
     * 3840 * 4 = 15360 bytes, the starting size of each reusable audio array below; the first
     * frame of any other byte size replaces the array.
     */
    private static final int kMaxDataSizeBytes = 3840 * 4;
    /**
     * Upper bound on bytes copied per outgoing metadata message: 4 * 1024 = 4096.
     */
    private static final int kMaxMetaDataSize = 4 * 1024;

    /**
     * Created in the constructor, shared by the hardware codec factories and nativeObjectInit, and
     * released and set to null in destroy.
     */
    private EglBase rootEglBase;

    /** Initialize nativeLibs. */
    public synchronized static void initializeNativeLibs(Context context) {
        // The method is static synchronized, so it locks the class and concurrent constructors run
        // PeerConnectionFactory.initialize only once; sLibLoaded then stays true for the life of
        // the class.
        if (!sLibLoaded) {
            // This must run before any native method of this class is called, because JNI methods
            // cannot link until a library is loaded.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                    .setNativeLibraryName("meta_rtc_engine")
                    .createInitializationOptions());
            // This unqualified Logging resolves within this package, unlike the fully qualified
            // org.webrtc.Logging used in enableLog.
            Logging.enableWebRtcLog();
            sLibLoaded = true;
        }
    }

    /**
     * The library and EGL are set up first, then the message loop is started before any native
     * call. delegate and appContext are already assigned when nativeSetup receives this engine.
     */
    public RtcEngineImplNative(Context appContext, IRtcEngineImplEvent delegate) {
        initializeNativeLibs(appContext);
        rootEglBase = EglBase.create();
        this.delegate = delegate;
        this.messageLoop.run();
        this.appContext = appContext;
        WebRtcAudioUtils.logDeviceInfo(TAG);
        // Runs once per engine, before the channel counts are applied and before createInstance.
        nativeSetup(this);
        nativeSetAndroidAdmChannel(audioDeviceInputChannel, audioDeviceOutputChannel);
        createInstance();
    }

    /**
     * Needs the rootEglBase from the constructor, so calling it after destroy throws a
     * NullPointerException at getEglBaseContext.
     */
    public long initialize(String appId) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            enableH264HighProfile = false;
        }
        // The hardware encoder factory shares the root EGL context; in WebRTC's constructor the
        // second argument enables the Intel VP8 encoder and the third carries
        // enableH264HighProfile.
        encoderFactory = new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, enableH264HighProfile);
        decoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        encoderSwFactory = new SoftwareVideoEncoderFactory();
        decoderSwFactory = new SoftwareVideoDecoderFactory();

        Logging.v(TAG, "appContext: " + appContext);
        // Factories are passed in the order hardware encoder, software encoder, hardware decoder.
        // The six string slots are empty and the list comes from MetaRtcConfig.defaultParameters.
        // The long from nativeObjectInit is returned unchanged.
        return nativeObjectInit(this, appContext, rootEglBase, appId, encoderFactory,
                encoderSwFactory, decoderFactory, "", "",
                "", "", "", "", MetaRtcConfig.defaultParameters);
    }

    /**
     * Tears down in reverse of setup: the native object first, then the EGL base that
     * nativeObjectInit received, then the loop. A second call repeats nativeDestroy and quit but
     * skips the EGL release because the field is already null.
     */
    public void destroy(long nativeHandle) {
        nativeDestroy(nativeHandle);
        if (null != rootEglBase) {
            rootEglBase.release();
            rootEglBase = null;
        }
        messageLoop.quit();
    }

    public MetaMessageLoop getMessageLoop() {
        return messageLoop;
    }

    /**
     * true adds thread and timestamp prefixes and sends verbose output to the debug log. false
     * only raises the debug output threshold to errors.
     */
    public void enableLog(boolean enable) {
        if (enable) {
            org.webrtc.Logging.enableLogThreads();
            org.webrtc.Logging.enableLogTimeStamps();
            org.webrtc.Logging.enableLogToDebugOutput(org.webrtc.Logging.Severity.LS_VERBOSE);
        } else {
            org.webrtc.Logging.enableLogToDebugOutput(org.webrtc.Logging.Severity.LS_ERROR);
        }
    }

    public void setAudioFrameObserver(IAudioFrameObserver observer) {
        this.audioFrameObserver = observer;
    }

    public void setVideoFrameObserver(IVideoFrameObserver observer) {
        this.videoFrameObserver = observer;
    }

    public void setMetadataObserver(IMetadataObserver metadataObserver) {
        this.metadataObserver = metadataObserver;
    }

    /**
     * Synchronized on this engine, the same monitor the static event entry points hold while
     * posting.
     */
    public void setDelegate(IRtcEngineImplEvent delegate) {
        synchronized (this) {
            this.delegate = delegate;
        }
    }

    /**
     * Returns null once destroy has run.
     */
    public EglBase getRootEglBase() {
        Logging.v(TAG, "getRootEglBase");
        return rootEglBase;
    }

    /**
     * Nothing in this class changes this flag, so each array below is reused whenever a frame's
     * byte size matches the previous frame's.
     */
    private boolean isReuseBytebuffer = true;

    /**
     * Each audio callback kind has its own array, so the four never share storage. An observer
     * gets the same array again on the next frame of equal size, so it must copy any data it wants
     * to keep.
     */
    private byte[] recordFrameBytes = new byte[kMaxDataSizeBytes];
    private byte[] playbackFrameBytes = new byte[kMaxDataSizeBytes];
    private byte[] mixedFrameBytes = new byte[kMaxDataSizeBytes];
    private byte[] playbackBeforeMixingRecordFrameBytes = new byte[kMaxDataSizeBytes];

    /**
     * Copies length = channels * samples * bytesPerSample bytes from the buffer; for example 480
     * samples, 2 channels and 2 bytes give 1920 bytes. The observer may edit the array, and its
     * boolean decides the write-back. Without an observer the buffer is untouched and false is
     * returned.
     */
    boolean onRecordFrame(ByteBuffer audioBuffer, int numOfSamples, int channelCount, int bytesPerSample,
                          int samplesPerSec) {
        if (this.audioFrameObserver != null) {
            int length = channelCount * numOfSamples * bytesPerSample;
            if (recordFrameBytes.length != length || !isReuseBytebuffer) {
                recordFrameBytes = new byte[length];
            }
            // Advances the buffer's position by length, and throws BufferUnderflowException if
            // fewer bytes remain.
            audioBuffer.get(recordFrameBytes, 0, length);
            boolean needFeedBack = this.audioFrameObserver.onRecordFrame(recordFrameBytes, numOfSamples, channelCount,
                    bytesPerSample, samplesPerSec);
            if (needFeedBack) {
                // flip sets the limit to the position reached by the read and the position to 0,
                // so the put overwrites the bytes just read only when the read started at position
                // 0.
                audioBuffer.flip();
                audioBuffer.put(recordFrameBytes, 0, length);
            }
            return needFeedBack;
        }
        return false;
    }

    /**
     * Same copy, observe and write-back cycle as onRecordFrame, but with its own playback array
     * and the observer's onPlaybackFrame.
     */
    boolean onPlaybackFrame(ByteBuffer audioBuffer, int numOfSamples, int channelCount, int bytesPerSample,
                            int samplesPerSec) {
        if (this.audioFrameObserver != null) {
            int length = numOfSamples * channelCount * bytesPerSample;
            if (playbackFrameBytes.length != length || !isReuseBytebuffer) {
                playbackFrameBytes = new byte[length];
            }
            audioBuffer.get(playbackFrameBytes, 0, length);
            boolean needFeedBack = this.audioFrameObserver.onPlaybackFrame(playbackFrameBytes, numOfSamples,
                    channelCount, bytesPerSample, samplesPerSec);
            if (needFeedBack) {
                audioBuffer.flip();
                audioBuffer.put(playbackFrameBytes, 0, length);
            }
            return needFeedBack;
        }
        return false;
    }

    /**
     * Sized from samplesPerChannel. frameType, renderTimeMs and avsync_type are not passed to the
     * observer.
     */
    boolean onMixedAudioFrame(int frameType, int channelCount, int samplesPerChannel, int bytesPerSample,
                              int samplesPerSec, ByteBuffer audioBuffer, long renderTimeMs, int avsync_type) {
        if (this.audioFrameObserver != null) {
            int length = samplesPerChannel * channelCount * bytesPerSample;
            if (mixedFrameBytes.length != length || !isReuseBytebuffer) {
                mixedFrameBytes = new byte[length];
            }
            audioBuffer.get(mixedFrameBytes, 0, length);
            boolean needFeedBack =
                    this.audioFrameObserver.onMixedAudioFrame(mixedFrameBytes, channelCount, samplesPerChannel,
                            bytesPerSample,
                            samplesPerSec);
            if (needFeedBack) {
                audioBuffer.flip();
                audioBuffer.put(mixedFrameBytes, 0, length);
            }
            return needFeedBack;
        }
        return false;
    }

    /**
     * Same cycle as onMixedAudioFrame, but it also hands id to the observer along with its own
     * dedicated array.
     */
    boolean onPlaybackAudioFrameBeforeMixing(int id, int frameType, int channelCount, int samplesPerChannel,
                                             int bytesPerSample, int samplesPerSec,
                                             ByteBuffer audioBuffer, long renderTimeMs, int avsync_type) {
        if (this.audioFrameObserver != null) {
            int length = samplesPerChannel * channelCount * bytesPerSample;
            if (playbackBeforeMixingRecordFrameBytes.length != length || !isReuseBytebuffer) {
                playbackBeforeMixingRecordFrameBytes = new byte[length];
            }
            audioBuffer.get(playbackBeforeMixingRecordFrameBytes, 0, length);
            boolean needFeedBack =
                    this.audioFrameObserver.onPlaybackAudioFrameBeforeMixing(id, playbackBeforeMixingRecordFrameBytes,
                            channelCount, samplesPerChannel, bytesPerSample, samplesPerSec);
            if (needFeedBack) {
                audioBuffer.flip();
                audioBuffer.put(playbackBeforeMixingRecordFrameBytes, 0, length);
            }
            return needFeedBack;
        }
        return false;
    }

    /**
     * A constant that does not depend on any observer.
     */
    int getObservedFramePosition() {
        return 2;
    }

    /**
     * Packs the layout values and the three plane buffers into one VideoFrame in the argument
     * order received, then returns the observer's result. Returns false when no video observer is
     * set.
     */
    boolean onRenderVideoFrame(int id, int type, int yStride, int uStride, int height, int width, int vStride,
                               ByteBuffer i420ByteBuffer, ByteBuffer bByte, ByteBuffer cByte, int rotation, long
                                       timeInMs, int avsyncType) {
        if (this.videoFrameObserver != null) {
            IVideoFrameObserver.VideoFrame videoFrame =
                    new IVideoFrameObserver.VideoFrame(type, yStride, uStride, height, width,
                            vStride, i420ByteBuffer, bByte, cByte, rotation, timeInMs, avsyncType);
            return this.videoFrameObserver.onRenderVideoFrame(id, videoFrame);
        }
        return false;
    }

    /**
     * Ignores its arguments and returns false even when a video observer is set.
     */
    boolean onCaptureVideoFrame(int id, int yStride, int uStride, int height, int width, int vStride, ByteBuffer
            i420ByteBuffer, ByteBuffer bByte, ByteBuffer cByte, int rotation, long timeInMs, int avsyncType) {
        return false;
    }

    /**
     * Fixed false, as is getMirrorApplied.
     */
    boolean getRotationApplied() {
        return false;
    }

    boolean getMirrorApplied() {
        return false;
    }

    /**
     * -1 stands for no metadata observer; otherwise the observer's own limit is returned.
     */
    int getMaxMetadataSize() {
        return (this.metadataObserver != null)? this.metadataObserver.getMaxMetadataSize() : -1;
    }

    /**
     * Fills byteBuffer from position 0 with at most 4096 bytes and returns how many were written:
     * a 5000-byte array yields 4096, a 100-byte one 100. A null or empty array, or no observer,
     * returns -1 and leaves the buffer as it was.
     */
    int onReadyToSendMetadata(long id, ByteBuffer byteBuffer) {
        int ret = -1;
        if (this.metadataObserver != null) {
            byte[] byteBuf =  this.metadataObserver.onReadyToSendMetadata(id);
            if (null != byteBuf && byteBuf.length > 0) {
                // rewind puts the position at 0, so position() after the put equals the number of
                // bytes written.
                byteBuffer.rewind();
                byteBuffer.put(byteBuf, 0, byteBuf.length < kMaxMetaDataSize ? byteBuf.length : kMaxMetaDataSize);
                ret = byteBuffer.position();
            }
        }
        return ret;
    }

    /**
     * Copies the buffer's whole capacity, not just position to limit, into a fresh array that the
     * observer may keep.
     */
    void onMetadataReceived(ByteBuffer buffer, int uid, long timestampMs) {
        if (this.metadataObserver!= null) {
            byte[] bytesArray = new byte[buffer.capacity()];
            // Required because get reads from the current position, wherever an earlier reader
            // left it.
            buffer.rewind();
            buffer.get(bytesArray, 0, bytesArray.length);
            this.metadataObserver.onMetadataReceived(bytesArray, uid, timestampMs);
        }
    }

    boolean onPreEncodeVideoFrame(int id, int yStride, int uStride, int height, int width, int vStride, ByteBuffer
            i420ByteBuffer, ByteBuffer bByte, ByteBuffer cByte, int rotation, long timeInMs, int avsyncType) {
        return false;
    }

    /**
     * Converts the observer's enum preference to its integer value; without an observer the YUV420
     * value is returned.
     */
    int getVideoFormatPreference() {
        return (this.videoFrameObserver != null) ? IVideoFrameObserver.VideoFrameType.getValue(this.videoFrameObserver.getVideoFormatPreference()) : IVideoFrameObserver.VideoFrameType.getValue(IVideoFrameObserver.VideoFrameType.FRAME_TYPE_YUV420);
    }

    /**
     * false when no video observer is set.
     */
    boolean getSmoothRenderingEnabled() {
        return (this.videoFrameObserver != null) ? this.videoFrameObserver.getSmoothRenderingEnabled() : false;
    }

    // JNI
    private static native int nativeClassInit();

    static native int nativeLog(int level, String message);

    static native byte[] nativeGetOptionsByVideoProfile(long handle, int profile);

    static native int nativeSetAndroidAdmChannel(int inputChannel, int outputChannel);

    /**
     * initialize passes the engine itself, the EGL base, three codec factories, six empty strings
     * and the default parameter list.
     */
    private native long nativeObjectInit(RtcEngineImplNative engine, Context context, EglBase base, String appId, VideoEncoderFactory encoderFactory, VideoEncoderFactory encoderSwFactory, VideoDecoderFactory decoderFactory, String param1, String param2,
                                         String param3, String param4, String param5, String param6, List<String> defaultParams);

    /**
     * Takes the engine as a plain Object; the constructor calls it once, before
     * nativeSetAndroidAdmChannel and createInstance.
     */
    private native int nativeSetup(Object engine);

    /**
     * The only native call that destroy makes, and it is made before the EGL release.
     */
    private native int nativeDestroy(long handle);

    private native int destroyInstance();

    private native int createInstance();

    public static native String nativeGetSdkVersion();

    native int nativeSetParameters(long handle, String parameters);

    native int nativeSetProfile(long handle, String profile, boolean merge);

    native String nativeGetParameters(long handle, String parameters);

    native String nativeGetParameter(long handle, String parameter, String args);

    native int nativeGetIntParameter(long handle, String parameter, String args);

    native int nativeJoinChannel(long handle, byte[] options, String token, String channelName, String optionalInfo, int uid);

    native int nativeSwitchChannel(long handle, String token, String channelName);

    native int nativeLeaveChannel(long handle);

    native int nativeRenewToken(long handle, String token);

    native int nativeRenewChannelKey(long handle, String channelKey);

    native int nativeSetClientRole(long handle, int role);

    native int nativeSetEncryptionSecret(long handle, String secret);

    native int nativeSetEncryptionMode(long handle, String mode);

    native int nativeSetVideoProfileEx(long handle, int width, int height, int frameRate, int bitrate);

    native int nativeSetVideoEncoderConfiguration(long handle, int width, int height, int frameRate, int minFrameRate,
                                                  int bitrate, int minBitrate, int orientationMode, int degradationPreference, int mirrorMode);

    native int nativeSetLocalVideoMirrorMode(long handle, int mode);

    native int nativeSetLocalRenderMode(long handle, int renderMode, int mirrorMode);

    native int nativeSetupVideoLocal(long handle, Object view, int renderMode, int mirrorMode);

    native int nativeSetupVideoRemote(long handle, Object view, int renderMode, String channelId, int uid, int mirrorMode);

    native int nativeSetRemoteRenderMode(long handle, int uid, int renderMode);

    native int nativeSetRemoteRenderModeWithMirrorMode(long handle, int uid, int renderMode, int mirrorMode);

    native int nativeMuteLocalAudioStream(long handle, boolean muted);

    native int nativeMuteAllRemoteAudioStreams(long handle, boolean muted);

    native int nativeMuteRemoteAudioStream(long handle, int uid, boolean muted);

    native int nativeMuteLocalVideoStream(long handle, boolean muted);

    native int nativeMuteAllRemoteVideoStreams(long handle, boolean muted);

    native int nativeMuteRemoteVideoStream(long handle, int uid, boolean muted);

    native int nativeDisableAudio(long handle);

    native int nativeEnableAudio(long handle);

    native int nativeEnableLocalAudio(long handle, boolean enabled);

    native int nativeDisableVideo(long handle);

    native int nativeEnableVideo(long handle);

    native int nativeEnableLocalVideo(long handle, boolean enabled);

    native int nativeAddPublishStreamUrl(long handle, String url, boolean transcodingEnabled);

    native int nativeRemovePublishStreamUrl(long handle, String url);

    native int nativeAddInjectStreamUrl(long handle, String url, byte[] config);

    native int nativeRemoveInjectStreamUrl(long handle, String url);

    native int nativeSetLiveTranscoding(long handle, String transcoding);

    native int nativePushExternalAudioFrameRawData(long handle, byte[] data, long timestamp, int sampleRate, int channels);

    native int nativePullAudioFrame(long handle, byte[] data, int length);

    native int nativeCreateDataStream(long handle, boolean reliable, boolean ordered);

    native int nativeSendStreamMessage(long handle, int streamId, byte[] message);

    native String nativeGetCallId(long handle);

    native int nativeRate(long handle, String callId, int rating, String description);

    native int nativeComplain(long handle, String callId, String description);

    native int nativeSetLogFile(long handle, String filePath);

    native int nativeSetLogFilter(long handle, int filter);

    native int nativeSetLogFileSize(long handle, int fileSize);

    native long nativeGetHandle(long handle);

    native long nativeGetDefaultRtcChannel(long handle);

    native long nativeCreateRtcChannel(long handle, String channelId);

    /**
     * Unlike its neighbours, takes a channel handle rather than the engine handle.
     */
    native int nativeRtcChannelRelease(long channelHandle);

    native int nativeStartPreview(long handle);

    native int nativeStopPreview(long handle);

    native int nativeSetExternalAudioSource(long handle, boolean enabled, int sampleRate, int channels);

    native int nativeSetExternalAudioSink(long handle, boolean enabled, int sampleRate, int channels);

    native int nativeSetMixedAudioFrameParameters(long handle, int sampleRate, int samplesPerCall);
    native int nativeSetPlaybackAudioFrameParameters(long handle, int sampleRate, int channels, int mode, int samplesPerCall);
    native int nativeSetRecordingAudioFrameParameters(long handle, int sampleRate, int channels, int mode, int samplesPerCall);

    public static native String nativeGetErrorDescription(int error);

    public static native String nativeGetChatEngineVersion();

    native boolean nativeIsCameraZoomSupported(long handle);

    native boolean nativeIsCameraFocusSupported(long handle);

    native boolean nativeIsCameraExposurePositionSupported(long handle);

    native boolean nativeIsCameraAutoFocusFaceModeSupported(long handle);

    native boolean nativeIsCameraTorchSupported(long handle);

    native float nativeGetCameraMaxZoomFactor(long handle);

    native int nativeSetCameraZoomFactor(long handle, float factor);

    native int nativeSetCameraFocusPositionInPreview(long handle, float positionX, float positionY);

    native int nativeSetCameraExposurePosition(long handle, float positionX, float positionY);

    native int nativeSetCameraAutoFocusFaceModeEnabled(long handle, boolean enabled);

    native int nativeSetCameraTorchOn(long handle, boolean isOn);

    native int nativeSwitchCamera(long handle);

    native int nativeSwitchCameraByDirection(long handle, int direction);

    native int nativeGetConncetionState(long handle);

    native int nativeTakeSnapshot(long handle, String channel, int uid, String filePath);

    native int nativeGetUserInfoByUid(long handle, int uid, Object userInfo);

    native int nativeGetUserInfoByUserAccount(long handle, String userAccount, Object userInfo);

    native int nativeEnableSoundPositionIndication(long handle, boolean enabled);

    native int nativeSetRemoteVoicePosition(long handle, int uid, double pan, double gain);

    native String nativeMakeQualityReportUrl(long handle, String channel, int listenerUid, int speakerUid, int format);

    native int nativeAddVideoWatermark(long handle, String url, boolean visibleInPreview, int landscapeX, int landscapeY,
                                       int landscapeWidth, int landscapeHeight, int portraitX, int portraitY,
                                       int portraitWidth, int portraitHeight);

    native int nativeClearVideoWatermarks(long handle);

    public static native int nativeTestCode(int callBackContext);

    native int nativeAdjustRecordingSignalVolume(long handle, int volume);

    native int nativeAdjustPlaybackSignalVolume(long handle, int volume);

    native int nativeStartLastmileProbeTest(long handle, byte[] config, boolean probeUplink, boolean probeDownlink, int expectedUplinkBitrate, int expectedDownlinkBitrate);

    native int nativeStopLastmileProbeTest(long handle);

    native int nativeEnableFaceDetection(long handle, boolean enabled);

    native boolean nativeIsSpeakerphoneEnabled(long handle);

    native int nativeSetEnableSpeakerphone(long handle, boolean enabled);

    native int nativeSetDefaultAudioRoutetoSpeakerphone(long handle, boolean defaultToSpeaker);

    native int nativeEnableInEarMonitoring(long handle, boolean enabled);

    native int nativeSetInEarMonitoringVolume(long handle, int volume);

    native int nativeSetLocalVoiceChanger(long handle, int voiceChanger);

    native int nativeSetLocalVoiceReverbPreset(long handle, int preset);

    native int nativeSetLocalVoiceEqualization(long handle, int bandFrequency, int bandGain);

    native int nativeSetLocalVoiceReverb(long handle, int reverbKey, int value);

    native int nativeSetLocalVoicePitch(long handle, double pitch);

    native int nativeSetBeautyEffectOptions(long handle, boolean enabled, int contrastLevel, float lighteningLevel, float smoothnessLevel, float rednessLevel);

    native int nativeStartChannelMediaRelay(long handle, byte[] config);

    native int nativeUpdateChannelMediaRelay(long handle, byte[] config);

    native int nativeStopChannelMediaRelay(long handle);

    native int nativeStartEchoTest(long handle, byte[] config);

    native int nativeStartEchoTestWithInterval(long handle, byte[] config, int intervalInSeconds);

    native int nativeStopEchoTest(long handle);

    native int nativeEnableDualStreamMode(long handle, boolean enabled);

    native int nativeSetRemoteDefaultVideoStreamType(long handle, int streamType);

    native int nativeSetRemoteVideoStreamType(long handle, int uid, int streamType);

    native int nativeSetRemoteSubscribeFallbackOption(long handle, int option);

    native int nativeSetLocalPublishFallbackOption(long handle, int option);

    native int nativeSetRemoteUserPriority(long handle, int uid, int priority);

    native int nativeEnableAudioVolumeIndication(long handle, int interval, int smooth, boolean reportVad);

    native int nativeStartAudioRecording(long handle, String filePath, int sampleRate, int quality);

    native int nativeStopAudioRecording(long handle);

    native int nativeStartAudioMixing(long handle, String filePath, boolean loopback, boolean replace, int cycle);

    native int nativeStopAudioMixing(long handle);

    native int nativePauseAudioMixing(long handle);

    native int nativeResumeAudioMixing(long handle);

    native int nativeAdjustAudioMixingVolume(long handle, int volume);

    native int nativeAdjustAudioMixingPublishVolume(long handle, int volume);

    native int nativeGetAudioMixingPublishVolume(long handle);

    native int nativeAdjustAudioMixingPlayoutVolume(long handle, int volume);

    native int nativeGetAudioMixingPlayoutVolume(long handle);

    native int nativeGetAudioMixingDuration(long handle);

    native int nativeGetAudioMixingCurrentPosition(long handle);

    native int nativeSetAudioMixingPosition(long handle, int position);

    native int nativeSetAudioMixingPlaybackSpeed(long handle, int speed);

    native int nativeSetAudioProfile(long handle, int profile, int scenario);

    native int nativeJoinChannelWithUserAccount(long handle, String token, String channelName, String userAccount);

    native int nativeRegisterLocalUserAccount(long handle, String appId, String userAccount);

    native int nativeAdjustUserPlaybackSignalVolume(long handle, int uid, int volume);

    native int nativePreloadEffect(long handle, int soundId, String filePath);

    native int nativePlayEffect(long handle, int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    native int nativeStopEffect(long handle, int soundId);

    native int nativeStopAllEffects(long handle);

    native int nativePauseEffect(long handle, int soundId);

    native int nativePauseAllEffects(long handle);

    native int nativeResumeEffect(long handle, int soundId);

    native int nativeResumeAllEffects(long handle);

    native int nativeSetEffectsVolume(long handle, double volume);

    native double nativeGetEffectsVolume(long handle);

    native int nativeUnloadEffect(long handle, int soundId);

    native int nativeSetVolumeOfEffect(long handle, int soundId, double volume);

    native String nativeGetProfile(long handle);

    native int nativeSetExtVideoSource(long handle, ExternalVideoSourceNative videoSourceNative, boolean useTexture, boolean pushMode, boolean enable);

    native int nativeAddLocalVideoRender(long handle, IVideoSink sink, int type);

    native int nativeAddRemoteVideoRender(long handle, int uid, IVideoSink sink, int type);

    native int nativeSetCameraCapturerConfiguration(long handle, int preference, int cameraDirection);

    native int nativeStartDumpVideoReceiveTrack(long handle, int uid, String dumpFile);

    native int nativeStopDumpVideoReceiveTrack(long handle);

    native int nativeRegisterMediaMetadataObserver(long handle, Object observer, int type);


    native int nativeSendMetadata(long handle, byte[] metadata, int uid, long timestampMs);

    native int nativeRemoveVideoReceiveTrack(long handle, int uid);

    native int nativeAddVideoCapturer(long handle, IVideoSource source, int type);

    native int nativeRegisterVideoFrameObserver(long handle, Object observer);

    native int nativeRegisterAudioFrameObserver(long handle, Object observer);

    native int nativeEnableVideoSource(long handle, boolean enabled, boolean useTexture, boolean pushMode);

    native int nativeSetApiCallMode(long handle, int mode);

    /**
     * The EGL10 variants take javax.microedition.khronos contexts and the EGL14 variants
     * android.opengl contexts; the texture calls also carry size, rotation, timestamp and a float
     * matrix.
     */
    native int nativeSetEGL10Context(long handle, EGLContext eglContext);
    native int nativeSetEGL14Context(long handle, android.opengl.EGLContext eglContext);
    native int nativeSetEGL10TextureId(long handle, int textureId, EGLContext eglContext,
                                       int width, int height, int rotation,
                                       long timeStamp, float[] mtx);
    native int nativeSetEGL14TextureId(long handle, int textureId, android.opengl.EGLContext eglContext,
                                       int width, int height, int rotation,
                                       long timeStamp, float[] mtx);

    native int nativeSetAppType(long handle, int type);

    native int nativeSetChannelProfile(long handle, int profile);

    native int nativeSetDefaultMuteAllRemoteAudioStreams(long handle, boolean muted);

    native int nativeSetDefaultMuteAllRemoteVideoStreams(long handle, boolean muted);

    // JNI END

    @Override
    protected void finalize() {}

    /**
     * Static and shared by every instance; initializeNativeLibs reads and sets it only while
     * holding the class lock.
     */
    private static boolean sLibLoaded = false;
    private long mCallbackNativeContext = 0;
    private int mNativeContext = 0;
    /**
     * Set by the constructor before nativeSetup, and read by initialize for logging and for
     * nativeObjectInit.
     */
    private Context appContext;


    /**
     * Casts obj to the engine and copies data into a new EventInfo, so the posted task does not
     * depend on the caller's array. It then posts a task that gives type and info to whichever
     * delegate is set when the task runs. len is not consulted; the copy uses data.length, and
     * null or empty data leaves info.data unset.
     */
    private static void dataEventFromNative(Object obj, int type, byte[] data, int len) {
        RtcEngineImplNative rtcEngineImplNative = (RtcEngineImplNative) obj;
        RtcEngineEvent.EventInfo info = new RtcEngineEvent.EventInfo();
        if (null != data && data.length > 0) { // 为空校验
            info.data = new byte[data.length];
            System.arraycopy(data, 0, info.data, 0, data.length);
        }
        // Posts while holding the engine's monitor, the same one setDelegate takes.
        synchronized (rtcEngineImplNative) {
            rtcEngineImplNative.getMessageLoop().post(() -> {
                IRtcEngineImplEvent delegate = rtcEngineImplNative.delegate;
                if (null != delegate) {
                    delegate.onEvent(type, info);
                }
            });
        }
    }

    /**
     * Same as dataEventFromNative, but it also marks the info as a channel event and records
     * channelName.
     */
    private static void dataChannelEventFromNative(Object obj, int type, String channelName, byte[] data, int len) {
        RtcEngineImplNative rtcEngineImplNative = (RtcEngineImplNative) obj;
        RtcEngineEvent.EventInfo info = new RtcEngineEvent.EventInfo();
        if (null != data && data.length > 0) { // 为空校验
            info.data = new byte[data.length];
            System.arraycopy(data, 0, info.data, 0, data.length);
        }
        info.isChannelEvent = true;
        info.rtcChannelName = channelName;
        synchronized (rtcEngineImplNative) {
            rtcEngineImplNative.getMessageLoop().post(() -> {
                IRtcEngineImplEvent delegate = rtcEngineImplNative.delegate;
                if (null != delegate) {
                    delegate.onEvent(type, info);
                }
            });
        }
    }

    /**
     * Returns the name of an EvtType constant whose value equals type. It returns null when none
     * matches, and an empty string only when reflection denies access.
     */
    private static String getEventName(int type) {
        String eventName = "";
        try {
            eventName = getVariableNameByValue(RtcEngineEvent.EvtType.class, type);
        } catch (IllegalAccessException e) {
            eventName = "";
        }
        return eventName;
    }

    /**
     * Scans the declared fields, keeps only those both static and final, and returns the first
     * whose value equals value; field.get ignores its argument for static fields. An int argument
     * arrives boxed as Integer, so only int or Integer constants can match; a long constant with
     * the same number does not.
     */
    private static String getVariableNameByValue(Class<?> clazz, Object
            value) throws IllegalAccessException {
        for (Field field : clazz.getDeclaredFields()) {
            int staticFinal = Modifier.STATIC | Modifier.FINAL;
            if ((field.getModifiers() & staticFinal) == staticFinal) {
                if (field.get(clazz).equals(value)) {
                    return field.getName();
                }
            }
        }

        return null;
    }

    /**
     * Loads meta_rtc_engine directly, runs the one-time initialization, then calls nativeTestCode
     * and returns 3 whatever that call returns.
     */
    public static int __TestCode(Context context, final int callBackContext) {
        System.loadLibrary("meta_rtc_engine");

        initializeNativeLibs(context);

        nativeTestCode(callBackContext);
        return 3;
    }

    /**
     * Like every method in the JNI block, it can only be called once a library has been loaded
     * through initializeNativeLibs or System.loadLibrary.
     */
    native int deliverFrame(long handle, byte[] buffer, int stride, int height,
                            int cropLeft, int cropTop, int cropRight, int cropBottom, int rotation, long timestamp, int format);
}
