/*
 * Bridges the public real-time engine API to a native engine: most public calls forward to
 * RtcEngineImplNative with the handle obtained in the constructor, after caching the settings that
 * later decisions read. Audio mode and speaker routing are driven on the main thread through
 * MetaRTCAudioManager, and route changes from its device callback or from speakerphone calls are
 * posted to the native message loop as route events. Native events enter through onEvent and are
 * split: channel events go to the handler of the matching RtcChannelImpl, all others are
 * unmarshalled separately for each registered engine handler and dispatched by numeric event id.
 * The engine must be constructed before any call, and doDestroy releases the extra channels, the
 * native engine and the audio manager in that order.
 */
package co.belrador.rtc.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import co.belrador.rtc.Constants;
import co.belrador.rtc.IAudioEffectManager;
import co.belrador.rtc.IAudioFrameObserver;
import co.belrador.rtc.IMetadataObserver;
import co.belrador.rtc.IRtcChannelEventHandler;
import co.belrador.rtc.IRtcEngineEventHandler;
import co.belrador.rtc.IRtcEngineEventHandlerEx;
import co.belrador.rtc.IVideoFrameObserver;
import co.belrador.rtc.RtcChannel;
import co.belrador.rtc.RtcEngineEx;
import co.belrador.rtc.audio.MetaRTCAudioManager;
import co.belrador.rtc.internal.RtcEngineMessage.*;
import co.belrador.rtc.live.LiveTranscoding;
import co.belrador.rtc.mediaio.IVideoSink;
import co.belrador.rtc.mediaio.IVideoSource;
import co.belrador.rtc.models.LogConfig;
import co.belrador.rtc.models.RtcEngineConfig;
import co.belrador.rtc.models.UserInfo;
import co.belrador.rtc.utils.MetaUtils;
import co.belrador.rtc.video.BeautyOptions;
import co.belrador.rtc.video.CameraCapturerConfiguration;
import co.belrador.rtc.video.ExternalVideoSourceNative;
import co.belrador.rtc.video.MetaVideoFrame;
import co.belrador.rtc.video.RtcVideoViewNative;
import co.belrador.rtc.video.VideoCanvas;
import co.belrador.rtc.video.VideoEncoderConfiguration;
import co.belrador.rtc.video.WatermarkOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.TextureViewRenderer;
import org.webrtc.ThreadUtils;

/**
 * Acts as the engine, as its own audio effect manager and as the receiver of native events through
 * IRtcEngineImplEvent; engineNative is built with this object as its delegate, so onEvent can be
 * called from the native side until doDestroy clears the delegate.
 */
public class RtcEngineImp extends RtcEngineEx implements IAudioEffectManager, IRtcEngineImplEvent {
    private static final String TAG = RtcEngineImp.class.getSimpleName();
    private Context context;
    private RtcEngineImplNative engineNative;
    /**
     * Only ever 1 in the code shown; while it is 1 and video has been enabled, the broadcaster
     * permission check also requires CAMERA.
     */
    private int videoSourceType = 1;
    private boolean isUseLocalView = false;

    private long lastOrientationTs = 0;
    private int totalRotation = 0x3E8;

    /**
     * Alignments applied to encoder dimensions by setVideoEncoderConfiguration; the field below
     * holds whichever one the last configuration chose.
     */
    private static final int MEDIACODEC_VIDEO_RATIO_16 = 16;
    private static final int MEDIACODEC_VIDEO_RATIO_4 = 4;
    /**
     * This starts at 16, is 4 while the last applied configuration is under 240p, and 16 otherwise.
     */
    private int MEDIACODEC_VIDEO_RATIO = MEDIACODEC_VIDEO_RATIO_16;

    public Context getContext() {
        return context;
    }

    /**
     * Registered engine handlers in registration order; a Vector so single adds and removes from
     * different threads are synchronized. Every non-channel event is dispatched to each entry,
     * addHandler skips null, and adding the same handler twice makes it receive each event twice.
     */
    private final Vector<IRtcEngineEventHandler> engineEventHandlers = new Vector<>();
    /**
     * Starts as the uid passed to joinChannel and is replaced by the uid carried in each
     * join-success event, so after a join with uid 0 it holds whatever uid the native side
     * reported.
     */
    private int localUserId = 0;

    /**
     * Channels created by createRtcChannel; read and changed only while holding this object's
     * lock, and the only list onChannelEvent searches when routing a channel event by name.
     */
    private final Vector<RtcChannelImpl> rtcChannels = new Vector<>();
    /**
     * Non-null from a joinChannel or joinChannelWithUserAccount call until leaveChannel; while it
     * is set, joinChannelFirstTimeOrAllChannelLeft reports false, so permission checks are skipped
     * on later joins.
     */
    private RtcChannelImpl mDefaultRtcChannel = null;
    /**
     * Sample rate and channel count recorded by setExternalAudioSource and sent along with every
     * pushExternalAudioFrame call; both stay 0 until that setter has run.
     */
    private int mExAudioSampleRate = 0;
    private int mExAudioChannels = 0;
    /**
     * Java-side copy of settings consulted later: channel profile, client role and audio scenario
     * steer audio mode, speakerphone refusal and the permission set; the enableVideo flag picks
     * the default route and the camera check; the default-mute flags suppress repeated native
     * calls.
     */
    private MetaRtcConfig.RtcEngineParameters rtcEngineParameters = new MetaRtcConfig.RtcEngineParameters();
    /**
     * Native engine pointer returned by initialize and passed to every native call; it is 0 before
     * the constructor assigns it and again after doDestroy.
     */
    private long mNativeHandle = 0;
    private boolean mLocalVideoEnabled=false;
    /**
     * Single stats object created lazily by getRtcStats and overwritten in place by
     * updateRtcStats, so every stats and leave callback receives the same instance, whose fields
     * change with the next stats event.
     */
    private IRtcEngineEventHandler.RtcStats rtcStats;
    /**
     * Keeps every render wrapper built by setupLocalVideo and setupRemoteVideo referenced from
     * Java until doDestroy clears the list; no entry is removed earlier, even when a view is set
     * up again.
     */
    private ArrayList<Object> renderViews = new ArrayList<>();
    /**
     * -1 means no preference has been stored, so joinChannel falls back to the profile-based
     * default route; setDefaultAudioRoutetoSpeakerphone stores 1 for speaker and 0 for not
     * speaker.
     */
    private int mDefaultAudioRoutetoSpeakerphone = -1;
    /**
     * Created and stopped inside main-thread posts, so it is null before the constructor's post
     * has run and after doDestroy's post has run; every use checks for null first.
     */
    private MetaRTCAudioManager metaRTCAudioManager;
    /**
     * Adds the handler before the native engine exists so any event delivered from then on already
     * finds it, then initializes native with the app id. The audio manager is created
     * asynchronously on the main thread, and its device callback turns the selected device into a
     * route value posted as a route event. Log settings are applied last because setLogFile and
     * its siblings pass the native handle, which is only valid after initialize.
     */
    public RtcEngineImp(Context mContext, String appId, IRtcEngineEventHandler handler, LogConfig logConfig) throws Exception {

        printfLog();
        this.context = mContext;
        this.addHandler(handler);

        this.rtcEngineParameters.appId = appId;
        this.engineNative = new RtcEngineImplNative(mContext, this);
        mNativeHandle = engineNative.initialize(appId);
        // Strings queued by setParameters while no engine existed are discarded once this engine
        // has initialized, so a later engine starts with an empty queue.
        MetaRtcConfig.defaultParameters.clear();

        ThreadUtils.postMainThread(() -> {
            metaRTCAudioManager = MetaRTCAudioManager.create(mContext);
            metaRTCAudioManager.start((device, set)-> {
                Logging.d(TAG, "onAudioManagerDevicesChanged: " + set + ", selected: " + device);
                RtcEngineEvent.EventInfo info = new RtcEngineEvent.EventInfo();
                // map the selected device to an audio route value
                switch (device) {
                    case SPEAKER_PHONE:
                        info.arg1 = 3;
                        break;
                    case WIRED_HEADSET:
                        info.arg1 = 0;
                        break;
                    case EARPIECE:
                        info.arg1 = 1;
                        break;
                    case BLUETOOTH:
                        info.arg1 = 5;
                        break;
                    // Any device other than the four listed is reported as route -1.
                    default:
                        info.arg1 = -1;
                        break;
        
                }
                // Speaker 3 and earpiece 1 are also the values setEnableSpeakerphone reports for
                // on and off, so handlers see one numbering from both paths; the value travels
                // through the message loop, not this callback's thread.
                notifyAudioRoutingChanged(info.arg1);
            });
        });

        initLogConfig(logConfig);
    }

    /**
     * Unpacks the config fields into the four-argument constructor; a null config throws
     * NullPointerException before any engine state is created.
     */
    public RtcEngineImp(RtcEngineConfig config) throws Exception {
        this(config.mContext, config.mAppId, config.mEventHandler, config.mLogConfig);
    }

    public RtcEngineImp(Context mContext, String appId, IRtcEngineEventHandler handler) throws Exception {
        this(mContext, appId, handler, null);
    }

    /**
     * Tears down in dependency order: extra channels leave and are destroyed while the native
     * engine still exists, then the native engine is destroyed and the delegate cleared so further
     * native callbacks no longer reach onEvent. The handle is zeroed afterwards, render wrappers
     * and stored Android parameters are dropped, and the audio manager is stopped later on the
     * main thread. Native calls made after this pass handle 0.
     */
    public void doDestroy(){
        printfLog();
        destroyRtcChannel();
        engineNative.destroy(mNativeHandle);
        engineNative.setDelegate(null);
        mNativeHandle = 0;
        renderViews.clear();
        MetaRtcConfig.androidParameters.clear();
        ThreadUtils.postMainThread(()->{
            if (metaRTCAudioManager != null) {
                metaRTCAudioManager.stop();
                metaRTCAudioManager = null;
            }
        });
    }

    /**
     * Keeps the existing native engine and handle; only the context, handler, app id and log
     * settings are changed, and the new app id is stored in Java without being passed to native
     * again.
     */
    public void reinitialize(RtcEngineConfig config) {
        reinitialize(config.mContext, config.mAppId, config.mEventHandler, config.mLogConfig);
    }

    public void reinitialize(Context mContext, String appId, IRtcEngineEventHandler handler) {
        reinitialize(mContext, appId, handler, null);
    }

    /**
     * Any exception from these steps becomes a RuntimeException with a fixed message; the handler
     * is added again even if it was already registered.
     */
    public void reinitialize(Context mContext, String appId, IRtcEngineEventHandler handler, LogConfig logConfig) {
        try {
            this.context=mContext;
            this.addHandler(handler);
            this.rtcEngineParameters.appId = appId;
            initLogConfig(logConfig);
        }catch (Exception exception){
            throw new RuntimeException("cannot initialize Rtc Engine, error=101");
        }
    }


    /**
     * A null config changes nothing. An empty file path and a size of 0 or less are skipped, and
     * the level is translated to a filter value only for 0, 1, 2, 4 and 8; any other level leaves
     * the filter as it was.
     */
    private void initLogConfig(LogConfig logConfig) {
        if(logConfig != null) {
            if (!TextUtils.isEmpty(logConfig.filePath)) {
                setLogFile(logConfig.filePath);
            }

            if (logConfig.fileSize > 0) {
                setLogFileSize(logConfig.fileSize);
            }

            switch (logConfig.level) {
                case 0:
                    setLogFilter(0);
                    break;
                case 1:
                    setLogFilter(15);
                    break;
                case 2:
                    setLogFilter(14);
                    break;
                case 4:
                    setLogFilter(12);
                    break;
                case 8:
                    setLogFilter(8);
                    break;
            }
        }
    }

    private void copyAssetsModelFile(String assetsPath, int modelType){
        try {
            String pathDir = context.getExternalCacheDir().getAbsolutePath();
            String[] temp = assetsPath.split("/");
            String fileName = temp[temp.length - 1];
            MetaUtils.copyAssetsFile2Local(context, fileName, pathDir);
            String localPath = pathDir + "/" + fileName;
            Logging.d(TAG, "convertAssets2CachePath: <assets> " + localPath);
            if (modelType == 1) {
                MetaRtcConfig.defaultParameters.add("{\"meta_ans_model_file\": \"" +localPath+"\"}");
            } else {
                MetaRtcConfig.defaultParameters.add("{\"meta_aec_model_file\": \"" +localPath+"\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both static queries go to the native library without an engine handle, so they need no
     * constructed engine.
     */
    public static String getSdkVersion() {
        return RtcEngineImplNative.nativeGetSdkVersion();
    }

    public static String getErrorDescription(int error) {
        return RtcEngineImplNative.nativeGetErrorDescription(error);
    }

    /**
     * Stores the counts in static fields of RtcEngineImplNative, shared by every engine in the
     * process rather than kept per instance.
     */
    public static void SetAndroidAdmChannel(int inputChannels, int outputChannels){
        RtcEngineImplNative.audioDeviceInputChannel = inputChannels;
        RtcEngineImplNative.audioDeviceOutputChannel = outputChannels;
    }

    /**
     * Profile 0 also forces the broadcaster role, updating both the cached role and the native
     * role before the profile itself reaches native; other profiles keep the current role.
     */
    @Override
    public int setChannelProfile(int profile) {
        rtcEngineParameters.channelProfile = profile;
        if (profile == 0) {
            setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        }
        printfLog();
        return this.engineNative.nativeSetChannelProfile(mNativeHandle, profile);
    }

    /**
     * The cached role is read later by enableVideo's permission check, by setAudioProfile when
     * choosing the audio mode, by setEnableSpeakerphone's refusal rules, and by doCheckPermission
     * when the profile is 1.
     */
    @Override
    public int setClientRole(int role) {
        rtcEngineParameters.clientRole = role;
        printfLog();
        return this.engineNative.nativeSetClientRole(mNativeHandle, role);
    }

    /**
     * Checks as a broadcaster unless the profile is 1, where the cached role decides. Any non-zero
     * result, including -2 for an unrecognised role, is reported as -9; for example profile 0 with
     * an audience role still checks the full broadcaster permission set.
     */
    private int doCheckPermission(Context context) {
        int role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER;
        if (rtcEngineParameters.channelProfile == 1) {
            role = rtcEngineParameters.clientRole;
        }
        int ret = checkVoipPermissions(context, role);
        if (ret != 0) {
            Logging.e("RtcEngine", "can't join channel because no permission");
            return -9;
        }
        return 0;
    }

    /**
     * Runs the permission check only when neither the default channel nor any created channel is
     * joined.
     */
    private void doJoinChannelCheck(Context context){
        boolean first = joinChannelFirstTimeOrAllChannelLeft();
        if(first){
            doCheckPermission(context);
        }
    }

    private void doLeaveChannelCheck(){

        joinChannelFirstTimeOrAllChannelLeft();

    }

    /**
     * Applies the same first-join permission check joinChannel uses, with the context the engine
     * was built or reinitialized with.
     */
    public void onRtcChannelJoinChannel(){
        doJoinChannelCheck(getContext());

    }

    /**
     * Asks the audio manager to re-establish a Bluetooth route; nothing happens until the
     * constructor's main-thread post has created the manager, or after doDestroy has stopped it.
     */
    public void checkBluetoothAudioRoute(){
        if (metaRTCAudioManager != null)
            metaRTCAudioManager.reConnetBluetooth();
    }

    public void onRtcChannelLeaveChannel(){
        doLeaveChannelCheck();
    }

    /**
     * True only when no default channel exists and no created channel reports hasJoined; an empty
     * channel list with no default counts as all left. The scan holds this object's lock so the
     * list cannot change under it.
     */
    private boolean joinChannelFirstTimeOrAllChannelLeft()
    {
        synchronized (this){
            if(mDefaultRtcChannel != null)
                return false;

            for(RtcChannelImpl channel : rtcChannels){
                if(channel.hasJoined()){
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Records uid, info and token before validation, so a rejected call still overwrites them.
     * Illegal characters in the name or a negative uid give -2 and a missing context -7, both
     * before any audio work. Then the route is set, the cached audio profile reapplied,
     * permissions checked on a first join only (-9 if missing), Bluetooth re-routed and the native
     * join issued. A default channel is created afterwards whatever the native result.
     */
    @Override
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        localUserId = optionalUid;

        rtcEngineParameters.optionalInfo = optionalInfo;
        rtcEngineParameters.token = token;

        if (MetaUtils.containsIllegals(channelName) || optionalUid < 0) {
            Logging.e(TAG, "joinChannel : Invalid argument : " + channelName + " , uid :" + optionalUid);
            return -2;
        }
        if(context==null) return -7;
        // -1 picks a route from the channel profile; 0 and 1 apply the stored speakerphone
        // preference; any other value leaves the route unchanged.
        switch (mDefaultAudioRoutetoSpeakerphone) {
            case -1:
                Logging.d(TAG, "joinChannel : Speakerphone, No default value = " + mDefaultAudioRoutetoSpeakerphone);
                change2DefaultAudioRoute();
                break;
            case 0:
                Logging.d(TAG, "joinChannel : off speakerphone = " + mDefaultAudioRoutetoSpeakerphone);
                setSpeakonInMainThread(false);
                break;
            case 1:
                Logging.d(TAG, "joinChannel : on speakerphone = " + mDefaultAudioRoutetoSpeakerphone);
                setSpeakonInMainThread(true);
                break;
            default:
                break;
        }

        // Re-sends the cached profile and scenario on every join attempt, which also re-runs the
        // scenario's audio mode selection and posts a route event.
        setAudioProfile(rtcEngineParameters.audioProfile, rtcEngineParameters.audioScenario);

        // Permission is checked only when nothing is joined yet; with a default channel or a
        // joined extra channel the check is skipped and the join proceeds.
        if (joinChannelFirstTimeOrAllChannelLeft() && doCheckPermission(context) != 0) {
            return -9;
        }

        checkBluetoothAudioRoute();

        int ret = this.engineNative.nativeJoinChannel(mNativeHandle, null, token, channelName, optionalInfo, optionalUid);

        // Uses the same lock as createRtcChannel, leaveChannel and the join check, so they never
        // see the default channel half-changed.
        synchronized (this) {

            if (mDefaultRtcChannel == null) {
                mDefaultRtcChannel = new RtcChannelImpl();
            }

        }
        return ret;
    }

    @Override
    public int switchChannel(String token, String channelName) {
        rtcEngineParameters.token = token;
        printfLog();
        return this.engineNative.nativeSwitchChannel(mNativeHandle, token, channelName);
    }

    /**
     * Clears the default channel before the native leave, so joinChannelFirstTimeOrAllChannelLeft
     * can report true again once no created channel is joined either.
     */
    @Override
    public int leaveChannel() {
        synchronized (this){

            if(mDefaultRtcChannel != null){
                mDefaultRtcChannel = null;
            }
        }

        doLeaveChannelCheck();

        printfLog();
        return this.engineNative.nativeLeaveChannel(mNativeHandle);
    }

    /**
     * Caches the token and always returns 0, whatever the native call reports.
     */
    @Override
    public int renewToken(String token) {
        rtcEngineParameters.token = token;
        this.engineNative.nativeRenewToken(mNativeHandle, token);
        return 0;
    }

    @Override
    public int registerLocalUserAccount(String appId, String userAccount) {
        // A null app id or account is rejected with -2 before reaching native; empty strings are
        // passed through unchanged.
        if (appId == null || userAccount == null) {
            return -2;
        }
        return this.engineNative.nativeRegisterLocalUserAccount(mNativeHandle, appId, userAccount);
    }

    /**
     * Unlike joinChannel there is no validation, audio routing or permission check here. A default
     * channel is created if missing and, only when the native join returns 0, bound to the native
     * default channel handle so it becomes initialized.
     */
    @Override
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        int ret = this.engineNative.nativeJoinChannelWithUserAccount(mNativeHandle, token, channelName, userAccount);

        synchronized (this) {

            if (mDefaultRtcChannel == null) {
                mDefaultRtcChannel = new RtcChannelImpl();
            }

            if (ret == 0) {
                mDefaultRtcChannel.initialize(this, this.engineNative.nativeGetDefaultRtcChannel(mNativeHandle));
            }
        }

        return ret;
    }

    @Override
    public int getUserInfoByUserAccount(String userAccount, UserInfo userInfo) {
        printfLog();
        return this.engineNative.nativeGetUserInfoByUserAccount(mNativeHandle, userAccount, userInfo);
    }

    @Override
    public int getUserInfoByUid(int uid, UserInfo rtcUserInfo) {
        printfLog();
        return this.engineNative.nativeGetUserInfoByUid(mNativeHandle, uid, rtcUserInfo);
    }

    @Override
    public int getConnectionState() {
        printfLog();
        return this.engineNative.nativeGetConncetionState(mNativeHandle);
    }

    @Override
    public int enableAudio() {
        printfLog();
        return this.engineNative.nativeEnableAudio(mNativeHandle);
    }

    @Override
    public int disableAudio() {
        printfLog();
        return this.engineNative.nativeDisableAudio(mNativeHandle);
    }

    /**
     * Profile 0 uses the speaker only once video has been enabled, profiles 1 and 2 always use it,
     * and other profiles leave the route alone. For example, profile 0 after enableVideo turns the
     * speaker on, while after disableVideo it calls setSpeakerphoneOn(false).
     */
    private void change2DefaultAudioRoute(){
        int channelProfile = rtcEngineParameters.channelProfile;
        Logging.d(TAG, "change2DefaultAudioRoute : channelProfile = " + channelProfile);

        switch (channelProfile) {
            case 0:
                setSpeakonInMainThread(rtcEngineParameters.enableVideo);
                break;
            case 1:
            case 2:
            setSpeakonInMainThread(true);
                break;
            default:
            break;
        }
    }


    /**
     * Posted to the main thread where the audio manager lives. Turning the speaker on makes it the
     * default device rather than toggling it, while turning it off only calls
     * setSpeakerphoneOn(false); without a manager the post does nothing.
     */
    private void setSpeakonInMainThread(boolean speakon) {
        Logging.d(TAG,  "setSpeakonInMainThread , speakon = " + speakon);
        ThreadUtils.postMainThread(()->{
            if (metaRTCAudioManager != null)
                if (speakon)
                    metaRTCAudioManager.setDefaultAudioDevice(MetaRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                else{
                    metaRTCAudioManager.setSpeakerphoneOn(speakon);
                }
        });
    }

    /**
     * Caches profile and scenario first, then sets the audio mode on the main thread by scenario:
     * chatroom scenarios use communication mode, game streaming normal mode, and default,
     * education and showroom use normal mode for an audience in profile 1 and communication mode
     * otherwise. Other scenarios keep the mode. A route event carrying the scenario value is then
     * posted, and the native profile is set last.
     */
    @Override
    public int setAudioProfile(int profile, int scenario) {
        rtcEngineParameters.audioScenario = scenario;
        rtcEngineParameters.audioProfile = profile;
        Logging.d(TAG, "setAudioProfile : profile = " + profile + " , scenario = " + scenario);
        Constants.AudioScenario audioScenario = Constants.AudioScenario.getByValue(scenario);

        switch (audioScenario) {
            case CHATROOM_ENTERTAINMENT:
            case CHATROOM_GAMING:
                change2Headset();
                break;
            case GAME_STREAMING:
                ThreadUtils.postMainThread(() -> {
                    if (metaRTCAudioManager != null) {
                        metaRTCAudioManager.setMode(AudioManager.MODE_NORMAL);
                    }
                });
                break;
            case DEFAULT:
            case EDUCATION:
            case SHOWROOM:
                int role = rtcEngineParameters.clientRole;
                int profile1 = rtcEngineParameters.channelProfile;
                // An audience in profile 1 gets normal mode here, and the break skips the
                // communication mode switch that follows.
                if (role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE && profile1 == 1) {
                    ThreadUtils.postMainThread(()->{
                        if (metaRTCAudioManager != null) {
                            metaRTCAudioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                    });
                    break;
                }
                change2Headset();
                break;
            default:
                break;
        }
        notifyAudioRoutingChanged(scenario);
        printfLog();
        return this.engineNative.nativeSetAudioProfile(mNativeHandle, profile, scenario);
    }


    /**
     * Uses MODE_IN_COMMUNICATION from API level 11 upward and MODE_IN_CALL on older releases,
     * applied on the main thread only when a manager exists.
     */
    private void change2Headset(){
        ThreadUtils.postMainThread(()->{
            if (metaRTCAudioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    metaRTCAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
                else
                    metaRTCAudioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        });
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        printfLog();
        return this.engineNative.nativeAdjustRecordingSignalVolume(mNativeHandle, volume);
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        printfLog();
        return this.engineNative.nativeAdjustPlaybackSignalVolume(mNativeHandle, volume);
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad) {
        // A negative interval is clamped to 0, so -200 reaches native as 0; smooth is passed on
        // unchecked.
        if (interval < 0) interval = 0;

        printfLog();
        return this.engineNative.nativeEnableAudioVolumeIndication(mNativeHandle, interval, smooth, report_vad);
    }

    /**
     * Same clamping as the three-argument form, with voice activity reporting always off.
     */
    @Override
    public int enableAudioVolumeIndication (int interval, int smooth) {
        if (interval < 0) interval = 0;

        printfLog();
        return this.engineNative.nativeEnableAudioVolumeIndication(mNativeHandle, interval, smooth, false);
    }

    @Override
    public int enableLocalAudio(boolean enabled) {
        printfLog();
        return this.engineNative.nativeEnableLocalAudio(mNativeHandle, enabled);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteLocalAudioStream(mNativeHandle, mute);
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteRemoteAudioStream(mNativeHandle, uid, mute);
    }

    @Override
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        printfLog();
        return this.engineNative.nativeAdjustUserPlaybackSignalVolume(mNativeHandle, uid, volume);
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteAllRemoteAudioStreams(mNativeHandle, mute);
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        // Native is called only when the flag actually changes; repeating the current value
        // returns 0 without a native call.
        if (rtcEngineParameters.defaultMuteAllRemoteAudioStreams != mute) {
            rtcEngineParameters.defaultMuteAllRemoteAudioStreams = mute;
            printfLog();
            return this.engineNative.nativeSetDefaultMuteAllRemoteAudioStreams(mNativeHandle, mute);
        }
        return 0;
    }

    /**
     * A missing permission of the cached role returns -9 and leaves video off; a role not yet set
     * checks nothing. Any exception thrown by the native call becomes -1.
     */
    @Override
    public int enableVideo() {
        try {
            if (checkVoipPermissions(this.context, this.rtcEngineParameters.clientRole) == -9) {
                return -9;
            }
            mLocalVideoEnabled = true;
            // The flag also makes the broadcaster permission check require CAMERA and makes
            // profile-0 joins default to the speaker.
            rtcEngineParameters.enableVideo = true;
            printfLog();
            return this.engineNative.nativeEnableVideo(mNativeHandle);
        }catch (Exception exception){
            return -1;
        }
    }

    /**
     * Clearing the flag drops CAMERA from later permission checks and makes profile-0 joins route
     * away from the speaker.
     */
    @Override
    public int disableVideo() {
        mLocalVideoEnabled = false;
        rtcEngineParameters.enableVideo = false;
        printfLog();
        return this.engineNative.nativeDisableVideo(mNativeHandle);
    }

    /**
     * Chooses an alignment of 4 for sizes the utility counts as under 240p and 16 otherwise, then
     * rounds each dimension up before the native call; the caller's config object is left
     * unmodified. At 16, 360x640 becomes 368x640 because 360 % 16 = 8 adds 8 while 640 is already
     * aligned; at 4, a width of 318 becomes 320.
     */
    @Override
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        printfLog();
        int width = config.dimensions.width;
        int height = config.dimensions.height;
        if (MetaUtils.isDimensionsUnder240p(width, height)) {
            MEDIACODEC_VIDEO_RATIO = MEDIACODEC_VIDEO_RATIO_4;
        } else {
            MEDIACODEC_VIDEO_RATIO = MEDIACODEC_VIDEO_RATIO_16;
        }
        // round the dimensions up to a multiple of the codec alignment
        width = width % MEDIACODEC_VIDEO_RATIO != 0 ? width + (MEDIACODEC_VIDEO_RATIO - width % MEDIACODEC_VIDEO_RATIO) : width;
        height = height % MEDIACODEC_VIDEO_RATIO != 0 ? height + (MEDIACODEC_VIDEO_RATIO - height % MEDIACODEC_VIDEO_RATIO) : height;
        Logging.d(TAG, "videoCapturer.startCapture " + " width: " + width + " height: " + height);
        return this.engineNative.nativeSetVideoEncoderConfiguration(this.mNativeHandle,
                width,
                height,
                config.frameRate,
                config.minFrameRate,
                config.bitrate,
                config.minBitrate,
                config.orientationMode.getValue(),
                config.degradationPrefer.getValue(),
                config.mirrorMode);
    }

    @Override
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        printfLog();
        return this.engineNative.nativeSetCameraCapturerConfiguration(this.mNativeHandle, config.cameraDirection.getValue(), config.preference.getValue());
    }

    /**
     * Wraps a SurfaceViewRenderer (texture flag false) or a TextureViewRenderer (texture flag
     * true) in an RtcVideoViewNative that gets the engine's root EGL context and the canvas uid,
     * keeps it in renderViews and hands it to native. A null canvas or null view detaches local
     * rendering with mode 1 and mirror 0; any other view type returns -1 without a native call.
     * Success paths return 0 regardless of the native result.
     */
    @Override
    public int setupLocalVideo(VideoCanvas local) {
        if (local != null && local.view != null) {
            if(local.view instanceof SurfaceViewRenderer ){
                Logging.v(TAG, "setupLocalVideo view is RTCVideoView = SurfaceView");
                SurfaceViewRenderer renderer = (SurfaceViewRenderer)local.view;
                RtcVideoViewNative renderViewNative = new RtcVideoViewNative(false);
                renderViewNative.setSurfaceViewRenderer(renderer);
                renderViewNative.rootEglBase = this.engineNative.getRootEglBase();
                renderViewNative.setUid(local.uid);
                renderViews.add(renderViewNative);
                this.engineNative.nativeSetupVideoLocal(this.mNativeHandle, renderViewNative, local.renderMode, local.mirrorMode);
            }else if(local.view instanceof TextureViewRenderer ){
                Logging.v(TAG, "setupLocalVideo view is RTCVideoView = TextureView");
                TextureViewRenderer renderer = (TextureViewRenderer)local.view;
                RtcVideoViewNative renderViewNative = new RtcVideoViewNative(true);
                renderViewNative.setTextureViewRenderer(renderer);
                renderViewNative.rootEglBase = this.engineNative.getRootEglBase();
                renderViewNative.setUid(local.uid);
                renderViews.add(renderViewNative);
                this.engineNative.nativeSetupVideoLocal(this.mNativeHandle, renderViewNative, local.renderMode, local.mirrorMode);
            }else {
                Logging.e(TAG, "setupLocalVideo view is't RTCVideoView");
                return -1;
            }
        } else {
            this.engineNative.nativeSetupVideoLocal(this.mNativeHandle, null, 1, 0);
        }
        return 0;
    }

    /**
     * A null canvas gives -1. A null view returns the native result directly, unlike the two view
     * paths, which return 0 after handing over the wrapper; the canvas channel id and uid tell
     * native which remote stream to render.
     */
    @Override
    public int setupRemoteVideo(VideoCanvas remote) {
        if (remote == null) {
            Logging.e(TAG, "setupRemoteVideo canvas is null");
            return -1;
        }
        Logging.v(TAG, "setupRemoteVideo view is RTCVideoView, uid: " + remote.uid);
        if (remote.view == null) {
            return this.engineNative.nativeSetupVideoRemote(mNativeHandle, null, remote.renderMode, remote.channelId, remote.uid, remote.mirrorMode);
        }
        if(remote.view instanceof SurfaceViewRenderer){
            SurfaceViewRenderer renderer =  (SurfaceViewRenderer)remote.view;
            RtcVideoViewNative renderViewNative = new RtcVideoViewNative(false);
            renderViewNative.setSurfaceViewRenderer(renderer);
            renderViewNative.rootEglBase = this.engineNative.getRootEglBase();
            renderViewNative.setUid(remote.uid);
            renderViews.add(renderViewNative);
            this.engineNative.nativeSetupVideoRemote(mNativeHandle, renderViewNative, remote.renderMode, remote.channelId, remote.uid, remote.mirrorMode);
        }else if(remote.view instanceof TextureViewRenderer){
            TextureViewRenderer textureRenderer =  (TextureViewRenderer)remote.view;
            RtcVideoViewNative renderViewNative = new RtcVideoViewNative(true);
            renderViewNative.setTextureViewRenderer(textureRenderer);
            renderViewNative.rootEglBase = this.engineNative.getRootEglBase();
            renderViewNative.setUid(remote.uid);
            renderViews.add(renderViewNative);
            this.engineNative.nativeSetupVideoRemote(mNativeHandle, renderViewNative, remote.renderMode, remote.channelId, remote.uid, remote.mirrorMode);
        }
        else {
            Logging.e(TAG, "setupRemoteVideo view is't RTCVideoView");
            return -1;
        }
        return 0;
    }

    /**
     * The three local overloads share one native call and fill the argument they do not take with
     * -1; the two remote overloads below do the same for mirror mode.
     */
    @Override
    public int setLocalRenderMode(int mode) {
        printfLog();
        return this.engineNative.nativeSetLocalRenderMode(this.mNativeHandle, mode, -1);
    }

    @Override
    public int setLocalVideoMirrorMode(int mirrorMode) {
        printfLog();
        return this.engineNative.nativeSetLocalRenderMode(this.mNativeHandle, -1, mirrorMode);
    }

    @Override
    public int setLocalRenderMode(int mode, int mirrorMode) {
        printfLog();
        return this.engineNative.nativeSetLocalRenderMode(this.mNativeHandle, mode, mirrorMode);
    }

    @Override
    public int setRemoteRenderMode(int uid, int mode) {
        printfLog();
        return this.engineNative.nativeSetRemoteRenderModeWithMirrorMode(this.mNativeHandle, uid, mode, -1);
    }

    @Override
    public int setRemoteRenderMode(int uid, int mode, int mirrorMode) {
        printfLog();
        return this.engineNative.nativeSetRemoteRenderModeWithMirrorMode(this.mNativeHandle, uid, mode, mirrorMode);
    }

    @Override
    public int startPreview() {
        printfLog();
        return this.engineNative.nativeStartPreview(this.mNativeHandle);
    }

    @Override
    public int stopPreview() {
        printfLog();
        return this.engineNative.nativeStopPreview(this.mNativeHandle);
    }

    @Override
    public int enableLocalVideo(boolean enabled) {
        mLocalVideoEnabled=enabled;
        printfLog();
        return this.engineNative.nativeEnableLocalVideo(mNativeHandle, enabled);
    }
    @Override
    public int muteLocalVideoStream(boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteLocalVideoStream(mNativeHandle, mute);
    }

    @Override
    public int muteRemoteVideoStream(int uid, boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteRemoteVideoStream(mNativeHandle, uid, mute);
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean mute) {
        printfLog();
        return this.engineNative.nativeMuteAllRemoteVideoStreams(mNativeHandle, mute);
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        if (this.rtcEngineParameters.defaultMuteAllRemoteVideoStreams != mute) {
            this.rtcEngineParameters.defaultMuteAllRemoteVideoStreams = mute;
            printfLog();
            return this.engineNative.nativeSetDefaultMuteAllRemoteVideoStreams(mNativeHandle, mute);
        }
        return 0;
    }

    /**
     * The option levels are read even when enabled is false, so a null options object throws
     * NullPointerException before native is reached.
     */
    @Override
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        printfLog();
        return this.engineNative.nativeSetBeautyEffectOptions(mNativeHandle, enabled, options.lighteningContrastLevel, options.lighteningLevel, options.smoothnessLevel, options.rednessLevel);
    }

    /**
     * Only records the preference; it is applied at the next joinChannel, not to the current
     * route, and the call always returns 0.
     */
    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        if (defaultToSpeaker)
            mDefaultAudioRoutetoSpeakerphone = 1;
        else
            mDefaultAudioRoutetoSpeakerphone = 0;
        return 0;
    }

    /**
     * Refuses with -1 when the scenario is 3, or when an audience in profile 1 uses scenario 0, 2
     * or 4, leaving the route untouched; for example audience, profile 1, scenario 2 returns -1.
     * Otherwise the change is posted to the main thread and a route event of 3 for on or 1 for off
     * is posted to the message loop at once, without waiting for the manager to apply it.
     */
    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        int role = rtcEngineParameters.clientRole;
        int scenario = rtcEngineParameters.audioScenario;
        int profile = rtcEngineParameters.channelProfile;

        Logging.d(TAG, "setEnableSpeakerphone ,role=" + role + " ,scenario=" + scenario + " ,channelProfile=" + profile);

        if (scenario == 3)
        {
            return -1;
        }

        if (profile == 1 &&
                (scenario == 0 || scenario == 4 || scenario == 2)
                && role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
            return -1;

        ThreadUtils.postMainThread(()->{
            if (metaRTCAudioManager != null) {
                metaRTCAudioManager.setSpeakerphoneOn(enabled);
            }
        });
        if (enabled)
            notifyAudioRoutingChanged(3);
        else
            notifyAudioRoutingChanged(1);

        return 0;
    }

    /**
     * Reads the manager's state on the calling thread; returns false whenever no manager exists,
     * including before the constructor's post has run.
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        if (metaRTCAudioManager != null) {
            return metaRTCAudioManager.isSpeakerphoneOn();
        }
        else
            return  false;
    }


    @Override
    public int enableInEarMonitoring(boolean enabled) {
        printfLog();
        return this.engineNative.nativeEnableInEarMonitoring(mNativeHandle, enabled);
    }

    @Override
    public int setInEarMonitoringVolume(int volume) {
        printfLog();
        return this.engineNative.nativeSetInEarMonitoringVolume(mNativeHandle, volume);
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        printfLog();
        return this.engineNative.nativeSetLocalVoicePitch(mNativeHandle, pitch);
    }

    @Override
    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        printfLog();
        return this.engineNative.nativeSetLocalVoiceEqualization(mNativeHandle, bandFrequency, bandGain);
    }

    @Override
    public int setLocalVoiceReverb(int reverbKey, int value) {
        printfLog();
        return this.engineNative.nativeSetLocalVoiceReverb(mNativeHandle, reverbKey, value);
    }

    @Override
    public int setLocalVoiceChanger(int voiceChanger) {
        printfLog();
        return this.engineNative.nativeSetLocalVoiceChanger(mNativeHandle, voiceChanger);
    }

    @Override
    public int setLocalVoiceReverbPreset(int voiceReverbPreset) {
        printfLog();
        return this.engineNative.nativeSetLocalVoiceReverbPreset(mNativeHandle, voiceReverbPreset);
    }

    @Override
    public int enableSoundPositionIndication(boolean enabled) {
        printfLog();
        return this.engineNative.nativeEnableSoundPositionIndication(mNativeHandle, enabled);
    }

    @Override
    public int setRemoteVoicePosition(int uid, double pan, double gain) {
        printfLog();
        return this.engineNative.nativeSetRemoteVoicePosition(mNativeHandle, uid, pan, gain);
    }

    /**
     * The file path is first passed through MetaUtils.convertAssets2CachePath with the engine's
     * context, and native receives the converted path.
     */
    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        printfLog();
        String path = MetaUtils.convertAssets2CachePath(context, filePath);
        return this.engineNative.nativeStartAudioMixing(mNativeHandle,  path, loopback, replace, cycle);
    }

    @Override
    public int stopAudioMixing() {
        printfLog();
        return this.engineNative.nativeStopAudioMixing(mNativeHandle);
    }

    @Override
    public int pauseAudioMixing() {
        printfLog();
        return this.engineNative.nativePauseAudioMixing(mNativeHandle);
    }

    @Override
    public int resumeAudioMixing() {
        printfLog();
        return this.engineNative.nativeResumeAudioMixing(mNativeHandle);
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        printfLog();
        return this.engineNative.nativeAdjustAudioMixingVolume(mNativeHandle, volume);
    }

    @Override
    public int adjustAudioMixingPlayoutVolume(int volume) {
        printfLog();
        return this.engineNative.nativeAdjustAudioMixingPlayoutVolume(mNativeHandle, volume);
    }

    @Override
    public int adjustAudioMixingPublishVolume(int volume) {
        printfLog();
        return this.engineNative.nativeAdjustAudioMixingPublishVolume(mNativeHandle, volume);
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        printfLog();
        return this.engineNative.nativeGetAudioMixingPlayoutVolume(mNativeHandle);
    }

    @Override
    public int getAudioMixingPublishVolume() {
        printfLog();
        return this.engineNative.nativeGetAudioMixingPublishVolume(mNativeHandle);
    }

    @Override
    public int getAudioMixingDuration() {
        printfLog();
        return this.engineNative.nativeGetAudioMixingDuration(mNativeHandle);
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        printfLog();
        return this.engineNative.nativeGetAudioMixingCurrentPosition(mNativeHandle);
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        printfLog();
        return this.engineNative.nativeSetAudioMixingPosition(mNativeHandle, pos);
    }

    @Override
    public int setAudioMixingPlaybackSpeed(int speed) {
        printfLog();
        return this.engineNative.nativeSetAudioMixingPlaybackSpeed(mNativeHandle, speed);
    }

    @Override
    public int startAudioRecording(String path, int sampleRate, int quality) {
        printfLog();
        return this.engineNative.nativeStartAudioRecording(mNativeHandle, path, sampleRate, quality);
    }

    @Override
    public int stopAudioRecording() {
        printfLog();
        return this.engineNative.nativeStopAudioRecording(mNativeHandle);
    }

    /**
     * Null detaches the external source; otherwise the source is wrapped in an
     * ExternalVideoSourceNative bound to the current native handle. The two paths differ in the
     * wrapper and the first flag, and 0 is returned whatever native does.
     */
    @Override
    public int setVideoSource(IVideoSource videoSource) {
        if(videoSource == null){
            this.engineNative.nativeSetExtVideoSource(mNativeHandle, null, false, false, true);
        } else {
            ExternalVideoSourceNative externalVideoSource  = new ExternalVideoSourceNative(mNativeHandle);
            externalVideoSource.setVideoSource(videoSource);
            this.engineNative.nativeSetExtVideoSource(mNativeHandle, externalVideoSource, true, false, true);
        }

        return 0;
    }

    @Override
    public int setLocalVideoRenderer(IVideoSink videoSink) {
        printfLog();
        return this.engineNative.nativeAddLocalVideoRender(mNativeHandle, videoSink, 0);
    }

    @Override
    public int setRemoteVideoRenderer(int uid, IVideoSink videoSink) {
        printfLog();
        return this.engineNative.nativeAddRemoteVideoRender(mNativeHandle, uid, videoSink, 0);
    }

    @Override
    public int setExternalAudioSink(boolean enabled, int sampleRate, int channels) {
        printfLog();
        return this.engineNative.nativeSetExternalAudioSink(mNativeHandle, enabled, sampleRate, channels);
    }

    @Override
    public int pullPlaybackAudioFrame(byte[] data, int lengthInByte) {
        printfLog();
        return this.engineNative.nativePullAudioFrame(mNativeHandle, data, lengthInByte);
    }

    /**
     * Records rate and channels because pushExternalAudioFrame sends them with every frame; frames
     * pushed before this call carry 0 for both.
     */
    @Override
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        mExAudioSampleRate = sampleRate;
        mExAudioChannels = channels;
        printfLog();
        return this.engineNative.nativeSetExternalAudioSource(mNativeHandle, enabled, sampleRate, channels);
    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        printfLog();
        return this.engineNative.nativePushExternalAudioFrameRawData(mNativeHandle, data, timestamp, mExAudioSampleRate, mExAudioChannels);
    }

    /**
     * With pushMode false nothing reaches native; in push mode the last native flag is always
     * true.
     */
    @Override
    public void setExternalVideoSource(boolean enabled, boolean useTexture, boolean pushMode) {
        if(!pushMode)   return;
        this.engineNative.nativeEnableVideoSource(mNativeHandle, enabled, useTexture, true);
    }

    @Override
    public boolean pushExternalVideoFrame(MetaVideoFrame metaVideoFrame)
    {
        // only raw buffer formats are delivered
        if (metaVideoFrame.format < 1 || metaVideoFrame.format >= 8)
        {
            // Formats below 1 or from 8 upward return false without a native call, so format 7 is
            // delivered and format 8 refused.
            return false;
        }

        printfLog();
        // Success means the native delivery returned exactly 0; any other value becomes false.
        return this.engineNative.deliverFrame(mNativeHandle, metaVideoFrame.buf, metaVideoFrame.stride, metaVideoFrame.height, metaVideoFrame.cropLeft, metaVideoFrame.cropTop
                , metaVideoFrame.cropRight, metaVideoFrame.cropBottom, metaVideoFrame.rotation, metaVideoFrame.timeStamp, metaVideoFrame.format) == 0;
    }

    /**
     * True only when DeviceUtils recommends encoder type 0.
     */
    @Override
    public boolean isTextureEncodeSupported() {
        return (DeviceUtils.getRecommendedEncoderType() == 0);
    }

    /**
     * The observer is stored in the cached parameters, given to the Java-side wrapper and
     * registered with native; null goes through the same three steps without a check.
     */
    @Override
    public int registerAudioFrameObserver(IAudioFrameObserver audioFrameObserver) {
        rtcEngineParameters.audioFrameObserver = audioFrameObserver;
        engineNative.setAudioFrameObserver(audioFrameObserver);
        printfLog();
        return this.engineNative.nativeRegisterAudioFrameObserver(mNativeHandle, audioFrameObserver);
    }

    /**
     * Same three-step registration as the audio frame observer.
     */
    @Override
    public int registerVideoFrameObserver(IVideoFrameObserver videoFrameObserver)
    {
        rtcEngineParameters.videoFrameObserver = videoFrameObserver;
        engineNative.setVideoFrameObserver(videoFrameObserver);
        printfLog();
        return this.engineNative.nativeRegisterVideoFrameObserver(mNativeHandle, videoFrameObserver);
    }

    @Override
    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        printfLog();
        return this.engineNative.nativeSetRecordingAudioFrameParameters(mNativeHandle, sampleRate, channel, mode, samplesPerCall);
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        printfLog();
        return this.engineNative.nativeSetPlaybackAudioFrameParameters(mNativeHandle, sampleRate, channel, mode, samplesPerCall);
    }

    @Override
    public int setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        printfLog();
        return this.engineNative.nativeSetMixedAudioFrameParameters(mNativeHandle, sampleRate, samplesPerCall);
    }

    /**
     * Both position rectangles and the visibility flag are read from options, so options and both
     * rectangles must be non-null; the watermark path is converted like the audio mixing path.
     */
    @Override
    public int addVideoWatermark(String watermark, WatermarkOptions options) {
        printfLog();
        String path = MetaUtils.convertAssets2CachePath(context, watermark);
        return this.engineNative.nativeAddVideoWatermark(mNativeHandle, path, options.visibleInPreview,
                options.positionInLandscapeMode.x, options.positionInLandscapeMode.y, options.positionInLandscapeMode.width, options.positionInLandscapeMode.height,
                options.positionInPortraitMode.x, options.positionInPortraitMode.y, options.positionInPortraitMode.width, options.positionInPortraitMode.height);
    }

    @Override
    public int clearVideoWatermarks() {
        printfLog();
        return this.engineNative.nativeClearVideoWatermarks(mNativeHandle);
    }

    @Override
    public int setRemoteUserPriority(int uid, int userPriority) {
        printfLog();
        return this.engineNative.nativeSetRemoteUserPriority(mNativeHandle, uid, userPriority);
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        printfLog();
        return this.engineNative.nativeSetLocalPublishFallbackOption(mNativeHandle, option);
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        printfLog();
        return this.engineNative.nativeSetRemoteSubscribeFallbackOption(mNativeHandle, option);
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        printfLog();
        return this.engineNative.nativeEnableDualStreamMode(mNativeHandle, enabled);
    }

    @Override
    public int setRemoteVideoStreamType(int uid, int streamType) {
        printfLog();
        return this.engineNative.nativeSetRemoteVideoStreamType(mNativeHandle, uid, streamType);
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {
        printfLog();
        return this.engineNative.nativeSetRemoteDefaultVideoStreamType(mNativeHandle, streamType);
    }

    /**
     * Secret and mode are forwarded as given; no null or empty check happens on the Java side.
     */
    @Override
    public int setEncryptionSecret(String secret) {
        printfLog();
        return this.engineNative.nativeSetEncryptionSecret(mNativeHandle, secret);
    }

    @Override
    public int setEncryptionMode(String encryptionMode) {
        printfLog();
        return this.engineNative.nativeSetEncryptionMode(mNativeHandle, encryptionMode);
    }

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        printfLog();
        return this.engineNative.nativeAddPublishStreamUrl(mNativeHandle, url, transcodingEnabled);
    }

    @Override
    public int removePublishStreamUrl(String url) {
        printfLog();
        return this.engineNative.nativeRemovePublishStreamUrl(mNativeHandle, url);
    }

    /**
     * Null gives -2. Any user whose width or height is 0 or less throws IllegalArgumentException
     * instead of returning an error code, and nothing reaches native; otherwise the whole layout
     * is serialised to JSON by PLiveTranscoding and sent as one string.
     */
    @Override
    public int setLiveTranscoding(LiveTranscoding transcoding) {
        printfLog();
        if(transcoding == null)
            return -2;

        for(LiveTranscoding.TranscodingUser user:transcoding.getUsers()){
            if(user.width <= 0 || user.height <= 0)
               throw new IllegalArgumentException("transcoding user's width and height must be >0");
        }
        PLiveTranscoding plt = new PLiveTranscoding();
        String json = plt.toJsonLiveTranscoding(transcoding);
        return this.engineNative.nativeSetLiveTranscoding(mNativeHandle, json);
    }

    @Override
    public int createDataStream(boolean reliable, boolean ordered) {
        printfLog();
        return this.engineNative.nativeCreateDataStream(mNativeHandle, reliable, ordered);
    }

    @Override
    public int sendStreamMessage(int streamId, byte[] data) {
        printfLog();
        return this.engineNative.nativeSendStreamMessage(mNativeHandle, streamId, data);
    }

    @Override
    public int sendMetadata(byte[] data, int length, long timestamp) {
        printfLog();
        return this.engineNative.nativeSendMetadata(mNativeHandle, data, length, timestamp);
    }

    /**
     * The camera queries and settings that follow all go straight to native; the supported-feature
     * answers come from the native side, not from the Android camera API.
     */
    @Override
    public int switchCamera() {
        printfLog();
        return this.engineNative.nativeSwitchCamera(mNativeHandle);
    }

    @Override
    public boolean isCameraZoomSupported() {
        printfLog();
        return this.engineNative.nativeIsCameraZoomSupported(mNativeHandle);
    }

    @Override
    public boolean isCameraTorchSupported() {
        printfLog();
        return this.engineNative.nativeIsCameraTorchSupported(mNativeHandle);
    }

    @Override
    public boolean isCameraFocusSupported() {
        printfLog();
        return this.engineNative.nativeIsCameraFocusSupported(mNativeHandle);
    }

    @Override
    public boolean isCameraExposurePositionSupported() {
        printfLog();
        return this.engineNative.nativeIsCameraExposurePositionSupported(mNativeHandle);
    }

    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        printfLog();
        return this.engineNative.nativeIsCameraAutoFocusFaceModeSupported(mNativeHandle);
    }

    @Override
    public int enableFaceDetection(boolean enabled) {
        printfLog();
        return this.engineNative.nativeEnableFaceDetection(mNativeHandle, enabled);
    }

    @Override
    public int setCameraZoomFactor(float factor) {
        printfLog();
        return this.engineNative.nativeSetCameraZoomFactor(mNativeHandle, factor);
    }

    @Override
    public float getCameraMaxZoomFactor() {
        printfLog();
        return this.engineNative.nativeGetCameraMaxZoomFactor(mNativeHandle);
    }

    @Override
    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        printfLog();
        return this.engineNative.nativeSetCameraFocusPositionInPreview(mNativeHandle, positionX, positionY);
    }

    @Override
    public int setCameraExposurePosition(float positionXinView, float positionYinView) {
        printfLog();
        return this.engineNative.nativeSetCameraExposurePosition(mNativeHandle, positionXinView, positionYinView);
    }

    @Override
    public int setCameraTorchOn(boolean isOn) {
        printfLog();
        return this.engineNative.nativeSetCameraTorchOn(mNativeHandle, isOn);
    }

    @Override
    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        printfLog();
        return this.engineNative.nativeSetCameraAutoFocusFaceModeEnabled(mNativeHandle, enabled);
    }

    @Override
    public String getCallId() {
        printfLog();
        return this.engineNative.nativeGetCallId(mNativeHandle);
    }

    @Override
    public int rate(String callId, int rating, String description) {
        printfLog();
        return this.engineNative.nativeRate(mNativeHandle, callId, rating, description);
    }

    @Override
    public int complain(String callId, String description) {
        printfLog();
        return this.engineNative.nativeComplain(mNativeHandle, callId, description);
    }

    /**
     * onSnapshotTaken, dispatched from handleEvent, carries the channel, uid, file path, image
     * size and error code; the value returned here is only the native call's result.
     */
    @Override
    public int takeSnapshot(String channel, int uid, String filePath) {
        printfLog();
        return this.engineNative.nativeTakeSnapshot(mNativeHandle, channel, uid, filePath);
    }

    /**
     * Called from initLogConfig during construction and reinitialize, after the native handle
     * exists.
     */
    @Override
    public int setLogFile(String filePath) {
        printfLog();
        return this.engineNative.nativeSetLogFile(mNativeHandle, filePath);
    }

    @Override
    public int setLogFilter(int filter) {
        printfLog();
        return this.engineNative.nativeSetLogFilter(mNativeHandle, filter);
    }

    @Override
    public int setLogFileSize(int fileSizeInKBytes) {
        printfLog();
        return this.engineNative.nativeSetLogFileSize(mNativeHandle, fileSizeInKBytes);
    }

    @Override
    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * A null handler is silently ignored; a non-null one is appended even if already present.
     */
    @Override
    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null) {
            engineEventHandlers.add(handler);
        }
    }

    /**
     * Vector.remove deletes only the first matching entry, so a handler added twice stays
     * registered once after one removal.
     */
    @Override
    public void removeHandler(IRtcEngineEventHandler handler) {
        engineEventHandlers.remove(handler);
    }

    /**
     * Each top-level key of the JSON object is copied into MetaRtcConfig.androidParameters; a
     * parse error is only logged, and the string is still forwarded or queued. With no engine the
     * raw string is queued in defaultParameters and 0 returned; with an engine it goes to native
     * and native's result is returned. For example a one-key object with a null engine stores that
     * key and queues the whole string.
     */
    public static int setParameters(String parameters, RtcEngineImp rtcEngine) {
        try {
            JSONObject jsonObject = new JSONObject(parameters);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                MetaRtcConfig.androidParameters.put(key, value);
                Logging.d(TAG, "setParameters:  key = " + key + ", value = " + value);
            }
        } catch (Exception e) {
            Logging.e(TAG, "setParameters error : " + e);
        }
         if (rtcEngine == null) {
            Logging.d(TAG, "setParameters:  <default> " + parameters);
            MetaRtcConfig.defaultParameters.add(parameters);
            return 0;
        } else {
            Logging.i(TAG, "setParameters:  <normal> " + parameters);
            return rtcEngine.engineNative.nativeSetParameters(rtcEngine.mNativeHandle, parameters);
        }
    }

    @Override
    public String getParameter(String key, String arguments) {
        return null;
    }

    @Override
    public String getParameters(String arguments) {
        return null;
    }

    /**
     * Same three-step registration as the frame observers, with the type passed on to native.
     */
    @Override
    public int registerMediaMetadataObserver(IMetadataObserver observer, int type) {
        rtcEngineParameters.metadataObserver = observer;
        engineNative.setMetadataObserver(observer);
        printfLog();
        return this.engineNative.nativeRegisterMediaMetadataObserver(mNativeHandle, observer, type);
    }

    @Override
    public int startDumpVideoReceiveTrack(int uid, String filepath) {
        printfLog();
        return this.engineNative.nativeStartDumpVideoReceiveTrack(mNativeHandle, uid, filepath);
    }

    @Override
    public int stopDumpVideoReceiveTrack() {
        printfLog();
        return this.engineNative.nativeStopDumpVideoReceiveTrack(mNativeHandle);
    }

    /**
     * A null or empty id gives null. Otherwise, under this object's lock, the default channel is
     * returned if its id matches and it is initialized, then any initialized created channel with
     * that id; only when neither exists is a native channel created. A 0 native handle gives null,
     * else the new channel is initialized and added to the list.
     */
    @Override
    public RtcChannel createRtcChannel(String channelId) {
        if (channelId == null || channelId.length() <= 0) {
            return null;
        }

        synchronized (this) {
            if (mDefaultRtcChannel != null) {
                if (mDefaultRtcChannel.channelId().equals(channelId) && mDefaultRtcChannel.isInitialized()) {
                    return mDefaultRtcChannel;
                }
            }

            for (RtcChannelImpl rtcChannel : rtcChannels) {
                if (rtcChannel.channelId() != null && rtcChannel.channelId().equals(channelId)
                        && rtcChannel.isInitialized()) {
                    return rtcChannel;
                }
            }

            long nativeRtcChannel = this.engineNative.nativeCreateRtcChannel(mNativeHandle, channelId);
            if (nativeRtcChannel != 0) {
                RtcChannelImpl rtcChannel = new RtcChannelImpl();
                rtcChannel.initialize(this, nativeRtcChannel);
                rtcChannels.add(rtcChannel);
                return rtcChannel;
            }
        }
        return null;
    }

    /**
     * Leaves and destroys each created channel from the last to the first, so the indices still to
     * visit stay valid even if a destroy removes its channel from the list. Returns the result of
     * the last destroy performed, which is the first channel's, or 0 for an empty list; the
     * default channel is not touched.
     */
    public int destroyRtcChannel() {
        synchronized (this) {
            int ret = 0;
            for (int i = rtcChannels.size() - 1; i >= 0; --i) {
                RtcChannelImpl rtcChannel = rtcChannels.get(i);
                rtcChannel.leaveChannel();
                ret = rtcChannel.destroy();
            }
            return ret;
        }
    }

    /**
     * Releases the native channel, then drops the Java object from the list; Java monitors are
     * reentrant, so a call made while this object's lock is already held does not block.
     */
    public int destroyRtcChannel(RtcChannelImpl rtcChannel) {
        synchronized (this) {
            int ret = this.engineNative.nativeRtcChannelRelease(rtcChannel.getNativeHandle());
            rtcChannels.remove(rtcChannel);
            return ret;
        }
    }

    private void setDeviceOrientation(int orientation) {
        long current = System.currentTimeMillis();
        if (current - lastOrientationTs < 100) {
            return;
        }

        int quadrant = (int) ((Math.round((double) orientation / 90) * 90) % 360);
        int adjustment = quadrant - orientation;
        int deltaOrientation = 0;

        int deltaAbs = Math.abs(adjustment);
        if (deltaAbs < 20) {
            deltaOrientation = 1;
        } else if (deltaAbs < 40) {
            deltaOrientation = 2;
        }

        if (quadrant == 0 && orientation > 180) {
            int adjustment2 = 360 - orientation;
            if (adjustment2 < 20) {
                deltaOrientation = 1;
            } else if (adjustment2 < 40) {
                deltaOrientation = 2;
            }
        }

        if (deltaOrientation > 0) {
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                totalRotation = 0;
            } catch (Exception exception) {
                Logging.e(TAG, "Unable to get camera info, ", exception);
            }
        }

        lastOrientationTs = current;

    }

    /**
     * Effect calls forward to native with the engine handle; soundId is the caller's key that ties
     * preload, play, pause, resume, volume, stop and unload calls to one effect.
     */
    @Override
    public double getEffectsVolume() {
        printfLog();
        return this.engineNative.nativeGetEffectsVolume(mNativeHandle);
    }

    @Override
    public int setEffectsVolume(double volume) {
        printfLog();
        return this.engineNative.nativeSetEffectsVolume(mNativeHandle, volume);
    }

    @Override
    public int setVolumeOfEffect(int soundId, double volume) {
        printfLog();
        return this.engineNative.nativeSetVolumeOfEffect(mNativeHandle, soundId, volume);
    }

    @Override
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        printfLog();
        return this.engineNative.nativePlayEffect(mNativeHandle, soundId, filePath, loopCount, pitch, pan, gain, publish);
    }

    @Override
    public int stopEffect(int soundId) {
        printfLog();
        return this.engineNative.nativeStopEffect(mNativeHandle, soundId);
    }

    @Override
    public int stopAllEffects() {
        printfLog();
        return this.engineNative.nativeStopAllEffects(mNativeHandle);
    }

    @Override
    public int preloadEffect(int soundId, String filePath) {
        printfLog();
        return this.engineNative.nativePreloadEffect(mNativeHandle, soundId, filePath);
    }

    @Override
    public int unloadEffect(int soundId) {
        printfLog();
        return this.engineNative.nativeUnloadEffect(mNativeHandle, soundId);
    }

    @Override
    public int pauseEffect(int soundId) {
        printfLog();
        return this.engineNative.nativePauseEffect(mNativeHandle, soundId);
    }

    @Override
    public int pauseAllEffects() {
        printfLog();
        return this.engineNative.nativePauseAllEffects(mNativeHandle);
    }

    @Override
    public int resumeEffect(int soundId) {
        printfLog();
        return this.engineNative.nativeResumeEffect(mNativeHandle, soundId);
    }

    @Override
    public int resumeAllEffects() {
        printfLog();
        return this.engineNative.nativeResumeAllEffects(mNativeHandle);
    }

    @Override
    public int enableTransportQualityIndication(boolean enable) {
        return 0;
    }

    @Override
    public int enableLastmileTest() {
        return 0;
    }

    @Override
    public int disableLastmileTest() {
        return 0;
    }

    /**
     * Lazily creates the shared stats object and never returns null.
     */
    public IRtcEngineEventHandler.RtcStats getRtcStats() {
        if (rtcStats == null) {
            rtcStats = new IRtcEngineEventHandler.RtcStats();
        }
        return rtcStats;
    }

    /**
     * Delivers a route through the same path as native events: a runnable on the engine's message
     * loop builds an EventInfo whose arg1 holds the value and dispatches EVT_AUDIO_ROUTE_QUERY to
     * every engine handler. Posting puts the handler callbacks on the message loop's thread
     * instead of the caller's; a failure to post is logged and the event dropped.
     */
    private void notifyAudioRoutingChanged(int routing) {
        try {
            engineNative.getMessageLoop().post(new Runnable() {
                @Override
                public void run() {
                    RtcEngineEvent.EventInfo eventInfo = new RtcEngineEvent.EventInfo();
                    eventInfo.arg1 = routing;
                    onHandleEvent(RtcEngineEvent.EvtType.EVT_AUDIO_ROUTE_QUERY, eventInfo);
                }
            });
        } catch (Exception e) {
            Logging.e(TAG, "failed to notifyAudioRoutingChanged ," + e.getMessage());
        }
    }

    /**
     * Copies native stats into the shared object while holding this object's lock. Rates, delay
     * and loss rates are cast to short, which keeps the low 16 bits, so 40000 would appear as
     * -25536. CPU usage is divided by 100.0, so 2550 becomes 25.5.
     */
    public synchronized void updateRtcStats(RtcEngineMessage.PMediaResRtcStats stats) {
        IRtcEngineEventHandler.RtcStats rtcStats = getRtcStats();
        if (rtcStats != null) {
            rtcStats.duration = stats.totalDuration;
            rtcStats.txBytes = stats.totalTxBytes;
            rtcStats.rxBytes = stats.totalRxBytes;
            rtcStats.txAudioBytes = stats.txAudioBytes;
            rtcStats.txVideoBytes = stats.txVideoBytes;
            rtcStats.rxAudioBytes = stats.rxAudioBytes;
            rtcStats.rxVideoBytes = stats.rxVideoBytes;
            rtcStats.txKBitRate = (short) stats.txKBitRate;
            rtcStats.rxKBitRate = (short) stats.rxKBitRate;
            rtcStats.txAudioKBitRate = (short) stats.txAudioKBitRate;
            rtcStats.rxAudioKBitRate = (short) stats.rxAudioKBitRate;
            rtcStats.txVideoKBitRate = (short) stats.txVideoKBitRate;
            rtcStats.rxVideoKBitRate = (short) stats.rxVideoKBitRate;
            rtcStats.lastmileDelay = (short) stats.lastmileDelay;
            rtcStats.txPacketLossRate = (short) stats.txPacketLossRate;
            rtcStats.rxPacketLossRate = (short) stats.rxPacketLossRate;
            rtcStats.users = stats.users;
            rtcStats.channelUserCount = stats.channelUserCount;
            rtcStats.cpuTotalUsage = stats.cpuTotalUsage / 100.0;
            rtcStats.cpuAppUsage = stats.cpuAppUsage / 100.0;
            rtcStats.gatewayRtt = stats.gatewayRtt;
            rtcStats.memoryAppUsageRatio = stats.memoryAppUsageRatio;
            rtcStats.memoryTotalUsageRatio = stats.memoryTotalUsageRatio;
            rtcStats.memoryAppUsageInKbytes = stats.memoryAppUsageInKbytes;
        }
    }

    // eventId values are the event codes reported by the native engine
    private void handleEvent(int eventId, byte[] data, RtcEngineEvent.EventInfo eventInfo, IRtcEngineEventHandler handler) {
        // Runs once per registered handler, so each handler gets objects freshly unmarshalled from
        // the same byte array; a null handler drops the event.
        if (handler != null) {
            switch (eventId) {
                case 102: {
                    PError pError = new PError();
                    pError.unmarshall(data);
                    handler.onWarning(pError.err);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_ERROR: {
                    PError pError = new PError();
                    pError.unmarshall(data);
                    handler.onError(pError.err);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_MEDIA_ENGINE_LOAD_SUCCESS:
                    handler.onMediaEngineLoadSuccess();
                    break;
                case 1006:
                    handler.onMediaEngineStartCallSuccess();
                    break;
                case 1104:
                    onAudioMixingStateChanged(data, handler);
                    break;
                case 1117: {
                    PPrivilegeWillExpire pt = new PPrivilegeWillExpire();
                    pt.unmarshall(data);
                    handler.onTokenPrivilegeWillExpire(pt.token);
                    break;
                }
                case 1108:
                    handler.onRequestToken();
                    break;
                case 13001: {
                    PMediaResJoinMedia pJoinMedia = new PMediaResJoinMedia();
                    pJoinMedia.unmarshall(data);
                    // The uid reported by native replaces the one cached by joinChannel;
                    // firstSuccess then selects the first-join callback over the rejoin callback.
                    localUserId=pJoinMedia.uid;
                    if (pJoinMedia.firstSuccess) {
                        handler.onJoinChannelSuccess(pJoinMedia.channel, pJoinMedia.uid, pJoinMedia.elapsed);
                    } else {
                        handler.onRejoinChannelSuccess(pJoinMedia.channel, pJoinMedia.uid, pJoinMedia.elapsed);
                    }
                    break;
                }
                case 13006: {
                    // Leaving resets the audio mode to normal on the main thread, then refreshes
                    // the shared stats so onLeaveChannel receives the final values.
                    ThreadUtils.postMainThread(() -> {
                        if (metaRTCAudioManager != null) {
                            metaRTCAudioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                    });
                    PMediaResRtcStats stats = new PMediaResRtcStats();
                    stats.unmarshall(data);
                    updateRtcStats(stats);
                    handler.onLeaveChannel(getRtcStats());
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_SETUP_TIME: {
                    MediaResSetupTime pSetupTime = new MediaResSetupTime();
                    pSetupTime.unmarshall(data);

                    break;
                }
                case RtcEngineEvent.EvtType.EVT_USER_OFFLINE: {
                    PMediaResUserOfflineEvent pUserOffline = new PMediaResUserOfflineEvent();
                    pUserOffline.unmarshall(data);
                    handler.onUserOffline(pUserOffline.uid, pUserOffline.reason);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_USER_JOINED: {
                    PMediaResUserJoinedEvent pUserJoined = new PMediaResUserJoinedEvent();
                    pUserJoined.unmarshall(data);
                    handler.onUserJoined(pUserJoined.uid, pUserJoined.elapsed);
                    break;
                }
                // Updates the shared stats before the callback, so onRtcStats and a later
                // onLeaveChannel hand out the same instance.
                case 13010:{
                    PMediaResRtcStats stats = new PMediaResRtcStats();
                    stats.unmarshall(data);
                    updateRtcStats(stats);
                    handler.onRtcStats(getRtcStats());
                    break;
                }
                case 13007: {
                    PMediaResNetworkQuality pNetworkQuality = new PMediaResNetworkQuality();
                    pNetworkQuality.unmarshall(data);
                    handler.onNetworkQuality(pNetworkQuality.uid, pNetworkQuality.txQuality, pNetworkQuality.rxQuality);
                    break;
                }
                case 13014: {
                    PMediaResUserState pUserState = new PMediaResUserState();
                    pUserState.unmarshall(data);
                    handler.onUserMuteAudio(pUserState.uid, pUserState.state);
                    break;
                }
                case 13015: {
                    PMediaResUserState pUserState = new PMediaResUserState();
                    pUserState.unmarshall(data);
                    handler.onUserMuteVideo(pUserState.uid, pUserState.state);
                    break;
                }
                case 13016: {
                    PMediaResUserState pUserState = new PMediaResUserState();
                    pUserState.unmarshall(data);
                    handler.onUserEnableVideo(pUserState.uid, pUserState.state);
                    break;
                }
                case 13019: {
                    PMediaResUserState pUserState = new PMediaResUserState();
                    pUserState.unmarshall(data);
                    handler.onUserEnableLocalVideo(pUserState.uid, pUserState.state);
                    break;
                }
                case 13018: {
                    PMediaResAudioEffectFinished pEffectFinished = new PMediaResAudioEffectFinished();
                    pEffectFinished.unmarshall(data);
                    handler.onAudioEffectFinished(pEffectFinished.soundId);
                    break;
                }
                case 1106:
                    onApiCallExecuted(data, handler);
                    break;
                case 14003:
                    onLocalVideoStat(data, handler);
                    break;
                case 14041:
                    onLocalAudioStat(data, handler);
                    break;
                case 14030:
                    onRemoteAudioStat(data, handler);
                    break;
                case 14004:
                    onRemoteVideoStat(data, handler);
                    break;
                case 14036:
                    onRemoteVideoStateChangedExt(data, handler);
                    break;
                case 1102: {
                    PMediaResAudioQuality pAudioQuality = new PMediaResAudioQuality();
                    pAudioQuality.unmarshall(data);

                    handler.onAudioQuality(pAudioQuality.peer_uid, pAudioQuality.quality, pAudioQuality.delay, pAudioQuality.lost);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_TRANSPORT_QUALITY: {
                    PMediaResTransportQuality pAudioQuality = new PMediaResTransportQuality();
                    pAudioQuality.unmarshall(data);
                    // This case is delivered only to handlers that implement
                    // IRtcEngineEventHandlerEx; other handlers skip it.
                    if (!(handler instanceof IRtcEngineEventHandlerEx)) {
                        break;
                    }
                    // The isAudio flag selects the audio or the video transport callback; both
                    // receive the same uid, bitrate, delay and loss fields.
                    if(pAudioQuality.isAudio) {
                        ((IRtcEngineEventHandlerEx) handler).onAudioTransportQuality(pAudioQuality.peer_uid, pAudioQuality.bitrate, pAudioQuality.delay, pAudioQuality.lost);
                    }
                    else {
                        ((IRtcEngineEventHandlerEx) handler).onVideoTransportQuality(pAudioQuality.peer_uid, pAudioQuality.bitrate, pAudioQuality.delay, pAudioQuality.lost);
                    }
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_LASTMILE_QUALITY: {
                    PMediaResLastmileQuality pLastMileQuality = new PMediaResLastmileQuality();
                    pLastMileQuality.unmarshall(data);
                    handler.onLastmileQuality(pLastMileQuality.quality);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_LASTMILE_PROBE_RESULT: {
                    PMediaResLastmileProbeResult pMediaResLastmileProbeResult = new PMediaResLastmileProbeResult();
                    pMediaResLastmileProbeResult.unmarshall(data);

                    // Probe results are copied field by field into a new public result object,
                    // with uplink and downlink reports filled separately.
                    IRtcEngineEventHandler.LastmileProbeResult result = new IRtcEngineEventHandler.LastmileProbeResult();
                    result.state = pMediaResLastmileProbeResult.state;
                    result.rtt = pMediaResLastmileProbeResult.rtt;

                    result.uplinkReport.packetLossRate = pMediaResLastmileProbeResult.uplinkReport.packetLossRate;
                    result.uplinkReport.jitter = pMediaResLastmileProbeResult.uplinkReport.jitter;
                    result.uplinkReport.availableBandwidth = pMediaResLastmileProbeResult.uplinkReport.availableBandwidth;

                    result.downlinkReport.packetLossRate = pMediaResLastmileProbeResult.downlinkReport.packetLossRate;
                    result.downlinkReport.jitter = pMediaResLastmileProbeResult.downlinkReport.jitter;
                    result.downlinkReport.availableBandwidth = pMediaResLastmileProbeResult.downlinkReport.availableBandwidth;

                    handler.onLastmileProbeResult(result);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_FIRST_LOCAL_VIDEO_FRAME:
                    onFirstLocalVideoFrame(data, handler);
                    break;
                case 14014:
                    onFirstLocalAudioFrame(data, handler);
                    break;
                case 14002:
                    onFirstRemoteVideoFrame(data, handler);
                    break;
                case 14015:
                    onFirstRemoteAudioFrame(data, handler);
                    break;
                case 14033: {
                    PMediaResFirstRemoteAudioDecoded pAudioDecoded = new PMediaResFirstRemoteAudioDecoded();
                    pAudioDecoded.unmarshall(data);
                    handler.onFirstRemoteAudioDecoded(pAudioDecoded.uid, pAudioDecoded.elapsed);
                    break;
                }
                case 14007:
                    onFirstRemoteVideoDecoded(data, handler);
                    break;
                case 14013:
                    onVideoSizeChanged(data, handler);
                    break;
                case 14001:
                    onSpeakersReport(data, handler);
                    break;
                case 14010:
                    handler.onConnectionInterrupted();
                    break;
                case 14019:
                    handler.onConnectionBanned();
                    break;
                case 14008:
                    handler.onConnectionLost();
                    break;
                case 14028: {
                    PConnectionState pConnectionState = new PConnectionState();
                    pConnectionState.unmarshall(data);
                    handler.onConnectionStateChanged(pConnectionState.state, pConnectionState.reason);
                    break;
                }
                case 14031: {
                    PNetworkTypeChanged pNetworkTypeChanged = new PNetworkTypeChanged();
                    pNetworkTypeChanged.unmarshall(data);
                    handler.onNetworkTypeChanged(pNetworkTypeChanged.type);
                    break;
                }
                case 14016: {
                    PActiveSpeaker pActiveSpeaker = new PActiveSpeaker();
                    pActiveSpeaker.unmarshall(data);
                    handler.onActiveSpeaker(pActiveSpeaker.uid);
                    break;
                }
                case 1109: {
                    PClientRoleChanged pClientRoleChanged = new PClientRoleChanged();
                    pClientRoleChanged.unmarshall(data);
                    handler.onClientRoleChanged(pClientRoleChanged.oldRole, pClientRoleChanged.newRole);
                    break;
                }
                case 1112:
                    handler.onTranscodingUpdated();
                    break;
                case 1116: {
                    PStreamInjectedStatus pStreamInjectedStatus = new PStreamInjectedStatus();
                    pStreamInjectedStatus.unmarshall(data);
                    handler.onStreamInjectedStatus(pStreamInjectedStatus.url, pStreamInjectedStatus.uid, pStreamInjectedStatus.status);

                    break;
                }
                case 1119: {
                    PRtmpStreamingState pRtmpStreamingState = new PRtmpStreamingState();
                    pRtmpStreamingState.unmarshall(data);
                    handler.onRtmpStreamingStateChanged(pRtmpStreamingState.url, pRtmpStreamingState.state, pRtmpStreamingState.error);

                    break;
                }
                case RtcEngineEvent.EvtType.EVT_AUDIO_ROUTE_QUERY:
                    // with an audio manager, only report while a speaker status is active
                    if(metaRTCAudioManager != null ){
                        switch(metaRTCAudioManager.querySpeakerStatus()){
                            case 1:
                            case 2:
                            case 3:
                                handler.onAudioRouteChanged(eventInfo.arg1);
                                break;
                        }
                    }else{
                        handler.onAudioRouteChanged(eventInfo.arg1);
                    }
                    break;
                case 14020:
                    onCameraFocusAreaChanged(data, handler);
                    break;
                case 14029:
                    onCameraExposureAreaChanged(data, handler);
                    break;
                case 14040:
                    onRemoteAudioStateChanged(data, handler);
                    break;
                case 14000:
                    ((IRtcEngineEventHandlerEx)handler).onRecap(data);
                    break;
                case 14009:
                    onStreamMessage(data, handler);
                    break;
                case 14012:
                    onStreamMessageError(data, handler);
                    break;
                case 14043: {
                    PSnapshotTaken pSnapshotTaken = new PSnapshotTaken();
                    pSnapshotTaken.unmarshall(data);
                    handler.onSnapshotTaken(pSnapshotTaken.channel, pSnapshotTaken.uid, pSnapshotTaken.filePath, pSnapshotTaken.width, pSnapshotTaken.height, pSnapshotTaken.errCode);
                    break;
                }
                // Handlers get the cmd field of the response JSON as an int, with 0 when the field
                // is missing or the response cannot be parsed, plus the raw response string; a
                // response whose cmd is 3 yields 3.
                case 99999: {
                    PParametersResponse pParametersResponse = new PParametersResponse();
                    pParametersResponse.unmarshall(data);
                    int result = 0;
                    try{
                        result = new JSONObject(pParametersResponse.response).optInt("cmd");
                    }catch (Exception e) {
                        Logging.e(TAG, "EVT_PARAMETERS_RESPONSE: " + e);
                    }
                    Logging.v(TAG, "EVT_PARAMETERS_RESPONSE: " + pParametersResponse.response);
                    handler.onParametersResponse(result, pParametersResponse.response);
                    break;
                }
                case 14034: {
                    PUserAccountInfo pui = new PUserAccountInfo();
                    pui.unmarshall(data);
                    handler.onLocalUserRegistered(pui.uid, pui.userAccount);
                    break;
                }
                case 14035:
                    onUserInfoUpdated(data, handler);
                    break;
                case 14037:
                    onChannelMediaRelayStateChanged(data, handler);
                    break;
                case 14038:
                    onChannelMediaRelayEvent(data, handler);
                    break;
                case 14022: {
                    PLocalFallbackStatus plfs = new PLocalFallbackStatus();
                    plfs.unmarshall(data);
                    handler.onLocalPublishFallbackToAudioOnly(plfs.state);
                    break;
                }
                case 14023: {
                    PMediaResUserState us = new PMediaResUserState();
                    us.unmarshall(data);
                    handler.onRemoteSubscribeFallbackToAudioOnly(us.uid, us.state);
                    break;
                }
                case 14042: {
                    PMediaResLocalAudioStateChanged plasc = new PMediaResLocalAudioStateChanged();
                    plasc.unmarshall(data);
                    handler.onLocalAudioStateChanged(plasc.state, plasc.error);
                    break;
                }
                case 1118: {
                    PMediaResLocalVideoStateChanged plvsc = new PMediaResLocalVideoStateChanged();
                    plvsc.unmarshall(data);
                    handler.onLocalVideoStateChanged(plvsc.localVideoState, plvsc.error);
                    break;
                }
                case 14024: {
                    PUserTransportStat puts = new PUserTransportStat();
                    puts.unmarshall(data);
                    // The isAudio flag selects the audio or the video transport stats callback
                    // with the same delay, loss and bitrate fields.
                    if (puts.isAudio) {
                        handler.onRemoteAudioTransportStats(puts.peer_uid, puts.delay, puts.lost, puts.rxKBitRate);
                    } else {
                        handler.onRemoteVideoTransportStats(puts.peer_uid, puts.delay, puts.lost, puts.rxKBitRate);
                    }
                    break;
                }
                // Event ids not listed above are ignored for every handler.
                default:
                    break;
            }
        }
    }

    /**
     * Channel counterpart of handleEvent: a subset of the same event ids, each passing the
     * RtcChannelImpl first so one handler can serve several channels. Both a handler and a channel
     * are required; ids not listed are ignored, and stats events update the same shared stats
     * object as engine events.
     */
    protected void handleChannelEvent(int eventId, byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        if (handler != null && rtcChannel != null) {
            switch (eventId) {
                case 102: {
                    PError pError = new PError();
                    pError.unmarshall(data);
                    handler.onChannelWarning(rtcChannel, pError.err);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_ERROR: {
                    PError pError = new PError();
                    pError.unmarshall(data);
                    handler.onChannelError(rtcChannel, pError.err);
                    break;
                }
                case 1117: {
                    PPrivilegeWillExpire pt = new PPrivilegeWillExpire();
                    pt.unmarshall(data);
                    handler.onTokenPrivilegeWillExpire(rtcChannel, pt.token);
                    break;
                }
                case 1108:
                    handler.onRequestToken(rtcChannel);
                    break;
                case 13001: {
                    PMediaResJoinMedia pJoinMedia = new PMediaResJoinMedia();
                    pJoinMedia.unmarshall(data);
                    if (pJoinMedia.firstSuccess) {
                        handler.onJoinChannelSuccess(rtcChannel, pJoinMedia.uid, pJoinMedia.elapsed);
                    } else {
                        handler.onRejoinChannelSuccess(rtcChannel, pJoinMedia.uid, pJoinMedia.elapsed);
                    }
                    break;
                }
                case 13006: {
                    // Same audio mode reset as the engine-level leave, so leaving any channel
                    // returns the audio mode to normal.
                    ThreadUtils.postMainThread(() -> {
                        if (metaRTCAudioManager != null) {
                            metaRTCAudioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                    });
                    PMediaResRtcStats stats = new PMediaResRtcStats();
                    stats.unmarshall(data);
                    updateRtcStats(stats);
                    handler.onLeaveChannel(rtcChannel, getRtcStats());
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_USER_OFFLINE: {
                    PMediaResUserOfflineEvent pUserOffline = new PMediaResUserOfflineEvent();
                    pUserOffline.unmarshall(data);
                    handler.onUserOffline(rtcChannel, pUserOffline.uid, pUserOffline.reason);
                    break;
                }
                case RtcEngineEvent.EvtType.EVT_USER_JOINED: {
                    PMediaResUserJoinedEvent pUserJoined = new PMediaResUserJoinedEvent();
                    pUserJoined.unmarshall(data);
                    handler.onUserJoined(rtcChannel, pUserJoined.uid, pUserJoined.elapsed);
                    break;
                }
                case 13010: {
                    PMediaResRtcStats stats = new PMediaResRtcStats();
                    stats.unmarshall(data);
                    updateRtcStats(stats);
                    handler.onRtcStats(rtcChannel, getRtcStats());
                    break;
                }
                case 13007: {
                    PMediaResNetworkQuality pNetworkQuality = new PMediaResNetworkQuality();
                    pNetworkQuality.unmarshall(data);
                    handler.onNetworkQuality(rtcChannel, pNetworkQuality.uid, pNetworkQuality.txQuality, pNetworkQuality.rxQuality);
                    break;
                }
                case 14002:
                    onFirstRemoteVideoFrame(data, handler, rtcChannel);
                    break;
                case 14007:
                    onFirstRemoteVideoDecoded(data, handler, rtcChannel);
                    break;
                case 14008:
                    handler.onConnectionLost(rtcChannel);
                    break;
                case 14028: {
                    PConnectionState pConnectionState = new PConnectionState();
                    pConnectionState.unmarshall(data);
                    handler.onConnectionStateChanged(rtcChannel, pConnectionState.state, pConnectionState.reason);
                    break;
                }
                case 14016: {
                    PActiveSpeaker pActiveSpeaker = new PActiveSpeaker();
                    pActiveSpeaker.unmarshall(data);
                    handler.onActiveSpeaker(rtcChannel, pActiveSpeaker.uid);
                    break;
                }
                case 1109: {
                    PClientRoleChanged pClientRoleChanged = new PClientRoleChanged();
                    pClientRoleChanged.unmarshall(data);
                    handler.onClientRoleChanged(rtcChannel, pClientRoleChanged.oldRole, pClientRoleChanged.newRole);
                    break;
                }
                case 1112:
                    handler.onTranscodingUpdated(rtcChannel);
                    break;
                case 1116: {
                    PStreamInjectedStatus pStreamInjectedStatus = new PStreamInjectedStatus();
                    pStreamInjectedStatus.unmarshall(data);
                    handler.onStreamInjectedStatus(rtcChannel, pStreamInjectedStatus.url, pStreamInjectedStatus.uid, pStreamInjectedStatus.status);
                    break;
                }
                case 1119: {
                    PRtmpStreamingState pRtmpStreamingState = new PRtmpStreamingState();
                    pRtmpStreamingState.unmarshall(data);
                    handler.onRtmpStreamingStateChanged(rtcChannel, pRtmpStreamingState.url, pRtmpStreamingState.state, pRtmpStreamingState.error);
                    break;
                }
                case 14013:
                    onRtcChannelVideoSizeChanged(data, handler, rtcChannel);
                    break;
                case 14030:
                    onRtcChannelRemoteAudioStat(data, handler, rtcChannel);
                    break;
                case 14004:
                    onRtcChannelRemoteVideoStat(data, handler, rtcChannel);
                    break;
                case 14037:
                    onRtcChannelChannelMediaRelayStateChanged(data, handler, rtcChannel);
                    break;
                case 14038:
                    onRtcChannelChannelMediaRelayEvent(data, handler, rtcChannel);
                    break;
                case 14022: {
                    PLocalFallbackStatus plfs = new PLocalFallbackStatus();
                    plfs.unmarshall(data);
                    handler.onLocalPublishFallbackToAudioOnly(rtcChannel, plfs.state);
                    break;
                }
                case 14023: {
                    PMediaResUserState us = new PMediaResUserState();
                    us.unmarshall(data);
                    handler.onRemoteSubscribeFallbackToAudioOnly(rtcChannel, us.uid, us.state);
                    break;
                }
                case 14040:
                    onRtcChannelRemoteAudioStateChanged(data, handler, rtcChannel);
                    break;
                case 14036:
                    onRtcChannelRemoteVideoStateChangedExt(data, handler, rtcChannel);
                    break;
                case 14012:
                    onRtcChannelStreamMessageError(data, handler, rtcChannel);
                    break;
                case 14009:
                    onRtcChannelStreamMessage(data, handler, rtcChannel);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops one null entry, then dispatches to each handler in order. A single try covers the
     * whole loop, so an exception thrown by one handler stops delivery of this event to the
     * handlers after it and is only logged.
     */
    private void onHandleEvent(int rtcEvent, RtcEngineEvent.EventInfo eventInfo) {
        try {
            engineEventHandlers.remove(null);
            for (IRtcEngineEventHandler handler : engineEventHandlers) {
                handleEvent(rtcEvent, eventInfo.data, eventInfo, handler);
            }
        } catch (Exception pe) {
            Logging.e(TAG, "~~onEvent: " + rtcEvent, pe);
        }
    }

    /**
     * Finds the first created channel with the given id under the lock, then dispatches outside it
     * so handler code never runs while holding this object's lock. Null or empty ids, unknown ids,
     * uninitialized channels and channels without a handler drop the event; the default channel is
     * not in rtcChannels, so it is never matched here.
     */
    protected void onChannelEvent(String channelId, int rtcEvent, byte[] data) {
        if (channelId == null || channelId.length() <= 0) {
            return;
        }
        RtcChannelImpl rtcChannel = null;
        synchronized (this) {
            for (RtcChannelImpl channel : rtcChannels) {
                if (channel.channelId() != null && channel.channelId().equals(channelId)) {
                    rtcChannel = channel;
                    break;
                }
            }
        }

        if (rtcChannel != null && rtcChannel.isInitialized() && rtcChannel.getEventHandler() != null) {
            handleChannelEvent(rtcEvent, data, rtcChannel.getEventHandler(), rtcChannel);
        }
    }

    /**
     * Entry point for events from the native side: channel events are routed by channel name, all
     * others go to the engine handlers.
     */
    @Override
    public void onEvent(int rtcEvent, RtcEngineEvent.EventInfo eventInfo) {

        if (eventInfo.isChannelEvent) {
            onChannelEvent(eventInfo.rtcChannelName, rtcEvent, eventInfo.data);
        } else {
            onHandleEvent(rtcEvent, eventInfo);
        }
    }

    private void onLocalVideoStat(byte[] data, IRtcEngineEventHandler handler) {
        PLocalVideoStat pstats = new PLocalVideoStat();
        pstats.unmarshall(data);
        handler.onLocalVideoStats(pstats.stats);
    }

    private void onRemoteVideoStat(byte[] data, IRtcEngineEventHandler handler) {
        PRemoteVideoStat pstats = new PRemoteVideoStat();
        pstats.unmarshall(data);
        // Stats for uid 0 are not passed to handlers; the remote audio stats and both channel
        // versions apply the same filter.
        if (pstats.stats.uid != 0) {
            handler.onRemoteVideoStats(pstats.stats);
        }
    }

    private void onRtcChannelRemoteVideoStat(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PRemoteVideoStat pstats = new PRemoteVideoStat();
        pstats.unmarshall(data);
        if (pstats.stats.uid != 0) {
            handler.onRemoteVideoStats(rtcChannel, pstats.stats);
        }
    }

    private void onLocalAudioStat(byte[] data, IRtcEngineEventHandler handler) {
        PLocalAudioStat pstats = new PLocalAudioStat();
        pstats.unmarshall(data);

        handler.onLocalAudioStats(pstats.stats);
    }

    private void onRemoteAudioStat(byte[] data, IRtcEngineEventHandler handler) {
        PRemoteAudioStat pstats = new PRemoteAudioStat();
        pstats.unmarshall(data);

        if (pstats.stats.uid != 0) {
            handler.onRemoteAudioStats(pstats.stats);
        }
    }

    private void onRtcChannelRemoteAudioStat(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PRemoteAudioStat pstats = new PRemoteAudioStat();
        pstats.unmarshall(data);

        if (pstats.stats.uid != 0) {
            handler.onRemoteAudioStats(rtcChannel, pstats.stats);
        }
    }

    private void onFirstLocalVideoFrame(byte[] data, IRtcEngineEventHandler handler) {
        PFirstLocalVideoFrame pFirstLocalVideoFrame = new PFirstLocalVideoFrame();
        pFirstLocalVideoFrame.unmarshall(data);

        handler.onFirstLocalVideoFrame(pFirstLocalVideoFrame.width, pFirstLocalVideoFrame.height, pFirstLocalVideoFrame.elapsed);
    }

    private void onFirstLocalAudioFrame(byte[] data, IRtcEngineEventHandler handler)
    {
        PFirstLocalAudioFrame  pFirstLocalAudioFrame = new PFirstLocalAudioFrame();
        pFirstLocalAudioFrame.unmarshall(data);

        handler.onFirstLocalAudioFrame(pFirstLocalAudioFrame.elapsed);
    }

    private void onFirstRemoteAudioFrame(byte[] data, IRtcEngineEventHandler handler)
    {
        PFirstRemoteAudioFrame  pFirstRemoteAudioFrame = new PFirstRemoteAudioFrame();
        pFirstRemoteAudioFrame.unmarshall(data);

        handler.onFirstRemoteAudioFrame(pFirstRemoteAudioFrame.uid, pFirstRemoteAudioFrame.elapsed);
    }

    private void onChannelMediaRelayStateChanged(byte[] data, IRtcEngineEventHandler handler) {
        PCrossChannelState cc = new PCrossChannelState();
        cc.unmarshall(data);
        handler.onChannelMediaRelayStateChanged(cc.state, cc.code);
    }

    private void onRtcChannelChannelMediaRelayStateChanged(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PCrossChannelState cc = new PCrossChannelState();
        cc.unmarshall(data);
        handler.onChannelMediaRelayStateChanged(rtcChannel, cc.state, cc.code);
    }

    private void onChannelMediaRelayEvent(byte[] data, IRtcEngineEventHandler handler) {
        PCrossChannelEvent pe = new PCrossChannelEvent();
        pe.unmarshall(data);
        handler.onChannelMediaRelayEvent(pe.code);
    }

    private void onRtcChannelChannelMediaRelayEvent(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PCrossChannelEvent pe = new PCrossChannelEvent();
        pe.unmarshall(data);
        handler.onChannelMediaRelayEvent(rtcChannel, pe.code);
    }

    private void onFirstRemoteVideoFrame(byte[] data, IRtcEngineEventHandler handler) {
        PFirstRemoteVideoFrame pFirstRemoteVideoFrame = new PFirstRemoteVideoFrame();
        pFirstRemoteVideoFrame.unmarshall(data);

        handler.onFirstRemoteVideoFrame(pFirstRemoteVideoFrame.uid, pFirstRemoteVideoFrame.width, pFirstRemoteVideoFrame.height, pFirstRemoteVideoFrame.elapsed);
    }

    private void onFirstRemoteVideoFrame(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PFirstRemoteVideoFrame pFirstRemoteVideoFrame = new PFirstRemoteVideoFrame();
        pFirstRemoteVideoFrame.unmarshall(data);

        handler.onFirstRemoteVideoFrame(rtcChannel, pFirstRemoteVideoFrame.uid, pFirstRemoteVideoFrame.width, pFirstRemoteVideoFrame.height, pFirstRemoteVideoFrame.elapsed);
    }

    private void onFirstRemoteVideoDecoded(byte[] data, IRtcEngineEventHandler handler) {
        PFirstRemoteVideoDecoded pFirstRemoteVideoDecoded = new PFirstRemoteVideoDecoded();
        pFirstRemoteVideoDecoded.unmarshall(data);
        handler.onFirstRemoteVideoDecoded(pFirstRemoteVideoDecoded.uid, pFirstRemoteVideoDecoded.width, pFirstRemoteVideoDecoded.height, pFirstRemoteVideoDecoded.elapsed);
    }

    private void onFirstRemoteVideoDecoded(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PFirstRemoteVideoDecoded pFirstRemoteVideoDecoded = new PFirstRemoteVideoDecoded();
        pFirstRemoteVideoDecoded.unmarshall(data);
        handler.onFirstRemoteVideoDecoded(rtcChannel, pFirstRemoteVideoDecoded.uid, pFirstRemoteVideoDecoded.width, pFirstRemoteVideoDecoded.height, pFirstRemoteVideoDecoded.elapsed);
    }

    /**
     * Null data produces no callback at all, while a report without a speaker array produces an
     * empty array with mix volume 0. Each speaker becomes an AudioVolumeInfo with uid, volume and
     * vad copied across.
     */
    private void onSpeakersReport(byte[] data, IRtcEngineEventHandler handler) {
        if (data == null)
            return;
        PMediaResSpeakersReport report = new PMediaResSpeakersReport();
        report.unmarshall(data);
        if (report.speakers == null || report.speakers.length < 0) {
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0);
            return;
        }

        IRtcEngineEventHandler.AudioVolumeInfo[] volumes = new IRtcEngineEventHandler.AudioVolumeInfo[report.speakers.length];
        for (int i = 0; i < report.speakers.length; ++i) {
            volumes[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
            volumes[i].uid = report.speakers[i].uid;
            volumes[i].volume = report.speakers[i].volume;
            volumes[i].vad = report.speakers[i].vad;
            String channelId = report.speakers[i].channelId;
            // the native placeholder for an unknown channel is reported as an empty id
            if("*unknownChannelId*".equals(channelId)){
                volumes[i].channelId = "";
            }else{
                volumes[i].channelId = channelId;
            }
        }

        handler.onAudioVolumeIndication(volumes, report.mixVolume);
    }

    private void onApiCallExecuted(byte[] data, IRtcEngineEventHandler handler) {
        PApiCallExecuted pApiCallExecuted = new PApiCallExecuted();
        pApiCallExecuted.unmarshall(data);

        handler.onApiCallExecuted(pApiCallExecuted.error, pApiCallExecuted.api, pApiCallExecuted.result);
    }

    /**
     * Wraps the uid and account into a new UserInfo; the uid is passed both on its own and inside
     * that object.
     */
    private void onUserInfoUpdated(byte[] data, IRtcEngineEventHandler handler) {
        PUserAccountInfo pui = new PUserAccountInfo();
        pui.unmarshall(data);

        UserInfo userInfo = new UserInfo();
        userInfo.uid = pui.uid;
        userInfo.userAccount = pui.userAccount;
        handler.onUserInfoUpdated(pui.uid, userInfo);
    }

    private void onVideoSizeChanged(byte[] data, IRtcEngineEventHandler handler) {
        PVideoSizeChanged pf = new PVideoSizeChanged();
        pf.unmarshall(data);
        handler.onVideoSizeChanged(pf.uid, pf.width, pf.height, pf.rotation);
    }

    private void onRtcChannelVideoSizeChanged(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PVideoSizeChanged pf = new PVideoSizeChanged();
        pf.unmarshall(data);
        handler.onVideoSizeChanged(rtcChannel, pf.uid, pf.width, pf.height, pf.rotation);
    }

    private void onRemoteVideoStateChangedExt(byte[] data, IRtcEngineEventHandler handler) {
        PRemoteVideoStateExt pf = new PRemoteVideoStateExt();
        pf.unmarshall(data);
        handler.onRemoteVideoStateChanged(pf.uid, pf.state, pf.reason, pf.elapsed);
    }

    private void onRtcChannelRemoteVideoStateChangedExt(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PRemoteVideoStateExt pf = new PRemoteVideoStateExt();
        pf.unmarshall(data);
        handler.onRemoteVideoStateChanged(rtcChannel, pf.uid, pf.state, pf.reason, pf.elapsed);
    }

    private void onStreamMessage(byte[] data, IRtcEngineEventHandler handler) {
        PStreamMessage psm = new PStreamMessage();
        psm.unmarshall(data);
        handler.onStreamMessage(psm.uid, psm.streamId, psm.payload);
    }

    private void onRtcChannelStreamMessage(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PStreamMessage psm = new PStreamMessage();
        psm.unmarshall(data);
        handler.onStreamMessage(rtcChannel, psm.uid, psm.streamId, psm.payload);
    }

    private void onStreamMessageError(byte[] data, IRtcEngineEventHandler handler) {
        PStreamMessageError psme = new PStreamMessageError();
        psme.unmarshall(data);
        handler.onStreamMessageError(psme.uid, psme.streamId, psme.error, psme.missed, psme.cached);
    }

    private void onRtcChannelStreamMessageError(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PStreamMessageError psme = new PStreamMessageError();
        psme.unmarshall(data);
        handler.onStreamMessageError(rtcChannel, psme.uid, psme.streamId, psme.error, psme.missed, psme.cached);
    }

    private void onRemoteAudioStateChanged(byte[] data, IRtcEngineEventHandler handler) {
        PRemoteAudioState pra = new PRemoteAudioState();
        pra.unmarshall(data);
        handler.onRemoteAudioStateChanged(pra.uid, pra.state, pra.reason, pra.elapsed);
    }

    private void onRtcChannelRemoteAudioStateChanged(byte[] data, IRtcChannelEventHandler handler, RtcChannelImpl rtcChannel) {
        PRemoteAudioState pra = new PRemoteAudioState();
        pra.unmarshall(data);
        handler.onRemoteAudioStateChanged(rtcChannel, pra.uid, pra.state, pra.reason, pra.elapsed);
    }

    private void onAudioMixingStateChanged(byte[] data, IRtcEngineEventHandler handler) {
        PMediaEngineEvent pme = new PMediaEngineEvent();
        pme.unmarshall(data);
        int mixingState= pme.code;
        handler.onAudioMixingStateChanged(pme.state, pme.reason);
    }

    /**
     * Converts x, y, width and height into a Rect of left, top, right and bottom: x 10, y 20,
     * width 100, height 50 gives Rect(10, 20, 110, 70).
     */
    private void onCameraExposureAreaChanged(byte[] data, IRtcEngineEventHandler handler) {
        PCameraExposureAreaChanged pd = new PCameraExposureAreaChanged();
        pd.unmarshall(data);

        handler.onCameraExposureAreaChanged(new Rect(pd.x, pd.y, (pd.x + pd.width), (pd.y + pd.height)));
    }

    /**
     * Same position-and-size to Rect conversion as the exposure area.
     */
    private void onCameraFocusAreaChanged(byte[] data, IRtcEngineEventHandler handler) {
        PCameraFocusAreaChanged pd = new PCameraFocusAreaChanged();
        pd.unmarshall(data);

        handler.onCameraFocusAreaChanged(new Rect(pd.x, pd.y, (pd.x + pd.width), (pd.y + pd.height)));
    }

    /**
     * Throws SecurityException when the context is null or the permission is not granted to this
     * process or its caller; the role-based overload below turns it into -9.
     */
    private void checkVoipPermissions(Context context, String permission) throws SecurityException {
        if (context == null || context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException(permission + " is not granted");
        }
    }

    /**
     * INTERNET and RECORD_AUDIO are required and the first missing one throws; a missing
     * MODIFY_AUDIO_SETTINGS is only logged. CAMERA is checked last, only while video is enabled
     * with source type 1.
     */
    private void checkVoipPermissions(Context context) throws SecurityException {
        checkVoipPermissions(context, Manifest.permission.INTERNET);
        checkVoipPermissions(context, Manifest.permission.RECORD_AUDIO);
        try {
            checkVoipPermissions(context, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }catch(Exception e){
            Logging.e(TAG, "Do not have enough permission! ",e);
        }
        if (this.videoSourceType == 1 && rtcEngineParameters.enableVideo) {
            checkVoipPermissions(context, Manifest.permission.CAMERA);
        }
    }

    /**
     * Maps a role to a permission set: broadcaster needs the full set and audience only INTERNET,
     * and either failure returns -9. Any other value returns -2 without checking anything.
     */
    private int checkVoipPermissions(Context context, int permission) {
        switch (permission) {
            case IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER:
                try {
                    checkVoipPermissions(context);
                } catch (Exception e) {
                    Logging.e(TAG, "Do not have enough permission! ",e);
                    return -9;
                }
                return 0;
            case IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE:
                try {
                    checkVoipPermissions(context, Manifest.permission.INTERNET);
                } catch (Exception e) {
                    Logging.e(TAG, "Do not have Internet permission!");
                    return -9;
                }
                return 0;
            default:
                return -2;
        }
    }

    private synchronized boolean checkStatus() {
        if (mNativeHandle == 0) {
            throw new IllegalStateException("RtcEngine does not initialize or it may be destroyed");
        }
        return true;
    }

    /**
     * Compares the current thread with the main looper's thread and logs the outcome together with
     * the given reason.
     */
    public static boolean checkIfInUIThread(String reason) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Logging.i(TAG, reason + " in UI Thread");
            return true;
        }
        Logging.i(TAG, reason + " not in UI Thread");
        return false;
    }

    private void printfLog() {}

    @Override
    public int enableRecap(int interval) {
        return 0;
    }

    /**
     * The effect methods are implemented on this class, so the manager is the engine itself and
     * shares its native handle and lifetime.
     */
    @Override
    public IAudioEffectManager getAudioEffectManager() {
        return this;
    }

    @Override
    public String makeQualityReportUrl(String channel, int listenerUid, int speakerUid, int format) {
        return null;
    }

    @Override
    public int monitorAudioRouteChange(boolean enabled) {
        return 0;
    }

    @Override
    public int playRecap() {
        return 0;
    }

    @Override
    public int setApiCallMode(int mode) {
        return 0;
    }

    @Override
    public int setAppType(int appType) {
        return 0;
    }

    @Override
    public int setProfile(String profile, boolean merge) {
        return 0;
    }

    @Override
    public int setTextureId(int id, EGLContext eglContext, int width, int height, long timestamp) {
        return 0;
    }

    @Override
    public int setTextureId(int id, javax.microedition.khronos.egl.EGLContext eglContext, int width, int height, long timestamp) {
        return 0;
    }

    @Override
    public int startEchoTest(int intervalInSeconds) {
        return 0;
    }

    @Override
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        return 0;
    }

    @Override
    public int stopEchoTest() {
        return 0;
    }

    @Override
    public int stopLastmileProbeTest() {
        return 0;
    }

    @Override
    public int updateSharedContext(EGLContext sharedContext) {
        return 0;
    }

    @Override
    public int updateSharedContext(javax.microedition.khronos.egl.EGLContext sharedContext) {
        return 0;
    }
}
