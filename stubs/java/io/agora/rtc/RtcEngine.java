// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only. No media flows;
// joins succeed and call back on the main thread, the other members of a channel (RtcRoom)
// appear as remote users, views set up for them are kept and reported as decoding, and mute and
// role changes are reported back to the event handler.
package io.agora.rtc;

import standin.rtc.RtcRoom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<RtcChannel> channels = new ArrayList<>();
    private final Map<Integer, View> remoteViews = new HashMap<>();
    private View localView;
    private RtcChannel mainChannel;
    private int role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private VideoEncoderConfiguration encoderConfiguration;
    private IVideoSource videoSource;
    private boolean previewing;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean defaultMuteRemoteAudio;
    private boolean defaultMuteRemoteVideo;
    private boolean allRemoteAudioMuted;
    private boolean allRemoteVideoMuted;
    private String logFile;
    private final List<String> parameters = new ArrayList<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        if (handler != null) handlers.add(handler);
    }

    /**
     * Each call builds a new engine and keeps the appId unchecked; the SDK supports only one
     * engine per app.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
        return new RtcEngine(context, appId, handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public RtcChannel createRtcChannel(String channelId) {
        RtcChannel channel = new RtcChannel(this, channelId);
        channels.add(channel);
        return channel;
    }

    void onChannelDestroyed(RtcChannel channel) {
        channels.remove(channel);
    }

    public void addHandler(IRtcEngineEventHandler handler) { handlers.add(handler); }

    public void removeHandler(IRtcEngineEventHandler handler) { handlers.remove(handler); }

    public int setLogFilter(int filter) { return 0; }

    public int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setChannelProfile(int profile) { return 0; }

    public int setLocalVideoMirrorMode(int mode) { return 0; }

    /**
     * The interval is ignored and onAudioVolumeIndication is never called here; the SDK calls it
     * periodically.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }

    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) { return 0; }

    public int enableWebSdkInteroperability(boolean enabled) { return 0; }

    public int setParameters(String parameter) {
        parameters.add(parameter);
        return 0;
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        // This flag, the other default flag and the mute-all flags are only stored, and no
        // callback here consults them; the SDK stops receiving those remote streams.
        defaultMuteRemoteAudio = muted;
        return 0;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        defaultMuteRemoteVideo = muted;
        return 0;
    }

    public int setClientRole(int newRole) {
        int oldRole = role;
        role = newRole;
        // Without a main channel, the change is reported at once and synchronously; the SDK
        // reports onClientRoleChanged only after joining.
        if (mainChannel != null) mainChannel.setClientRole(newRole);
        else if (oldRole != newRole) dispatchClientRoleChanged(oldRole, newRole);
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int takeSnapshot(String channel, int uid, String filePath) {
        // No file is written, yet success (errCode 0) is reported with the local encoder size.
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onSnapshotTaken(channel, uid, filePath, width(), height(), 0);
        });
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (mainChannel != null) return -17;
        mainChannel = new RtcChannel(this, channelName);
        mainChannel.setClientRole(role);
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onJoinChannelSuccess(channelName, uid, 0);
        });
        return mainChannel.joinChannel(token, optionalInfo, uid, new ChannelMediaOptions());
    }

    public int leaveChannel() {
        if (mainChannel == null) return 0;
        mainChannel.leaveChannel();
        mainChannel = null;
        remoteViews.clear();
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        });
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localView = canvas == null ? null : canvas.view;
        if (localView != null && previewing) {
            main.post(() -> {
                for (IRtcEngineEventHandler h : handlers) h.onFirstLocalVideoFrame(width(), height(), 0);
            });
        }
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -2;
        if (canvas.view == null) {
            remoteViews.remove(canvas.uid);
            return 0;
        }
        remoteViews.put(canvas.uid, canvas.view);
        RtcChannel channel = findJoined(canvas.channelId);
        // The first remote frame is reported at once at the local encoder size, with no video
        // received and whether or not video is enabled.
        if (channel != null && RtcRoom.isMember(channel.channelId(), canvas.uid)) {
            int uid = canvas.uid;
            channel.dispatchFirstRemoteVideoFrame(uid, width(), height());
            main.post(() -> {
                for (IRtcEngineEventHandler h : handlers) h.onFirstRemoteVideoDecoded(uid, width(), height(), 0);
            });
        }
        return 0;
    }

    public int startPreview() {
        previewing = true;
        if (localView != null) {
            // No camera is opened; the first local frame is reported at once.
            main.post(() -> {
                for (IRtcEngineEventHandler h : handlers) h.onFirstLocalVideoFrame(width(), height(), 0);
            });
        }
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return mainChannel == null ? 0 : mainChannel.muteLocalVideoStream(muted);
    }

    public int muteLocalAudioStream(boolean muted) {
        return mainChannel == null ? 0 : mainChannel.muteLocalAudioStream(muted);
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return mainChannel == null ? 0 : mainChannel.muteRemoteVideoStream(uid, muted);
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return mainChannel == null ? 0 : mainChannel.muteRemoteAudioStream(uid, muted);
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        allRemoteVideoMuted = muted;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onLocalAudioStateChanged(enabled ? 1 : 0, 0);
        });
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onLocalVideoStateChanged(enabled ? 1 : 0, 0);
        });
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) { return 0; }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) { return 0; }

    public int setVideoSource(IVideoSource source) {
        // The source is only stored; the SDK calls its onInitialize and onStart and takes frames
        // from it.
        videoSource = source;
        return 0;
    }

    private RtcChannel findJoined(String channelId) {
        if (channelId == null) return mainChannel;
        for (RtcChannel channel : channels) {
            if (channel.channelId().equals(channelId) && channel.isJoined()) return channel;
        }
        return null;
    }

    private int width() {
        return encoderConfiguration == null ? 640 : encoderConfiguration.dimensions.width;
    }

    private int height() {
        return encoderConfiguration == null ? 360 : encoderConfiguration.dimensions.height;
    }

    void dispatchUserJoined(int uid) {
        for (IRtcEngineEventHandler h : handlers) h.onUserJoined(uid, 0);
    }

    void dispatchUserOffline(int uid) {
        for (IRtcEngineEventHandler h : handlers) h.onUserOffline(uid, 0);
    }

    void dispatchRemoteAudioState(int uid, int state, int reason) {
        for (IRtcEngineEventHandler h : handlers) h.onRemoteAudioStateChanged(uid, state, reason, 0);
    }

    void dispatchRemoteVideoState(int uid, int state, int reason) {
        for (IRtcEngineEventHandler h : handlers) h.onRemoteVideoStateChanged(uid, state, reason, 0);
    }

    void dispatchUserMuteVideo(int uid, boolean muted) {
        for (IRtcEngineEventHandler h : handlers) h.onUserMuteVideo(uid, muted);
    }

    void dispatchClientRoleChanged(int oldRole, int newRole) {
        for (IRtcEngineEventHandler h : handlers) h.onClientRoleChanged(oldRole, newRole);
    }
}
