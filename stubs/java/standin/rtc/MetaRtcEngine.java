// Stand-in for the native RoomBox RTC engine (libmeta_rtc_engine, not served): the Java side of the
// natives of co.belrador.rtc.internal.RtcEngineImplNative and RtcChannelImpl that the class jobs
// call. stubs/native/meta_rtc_engine.c hands each of those natives here (first argument: the Java
// object or class the native was called on). No media flows; joins succeed, the other members of
// a channel (RtcRoom) are reported as remote users, views set up for them report a decoded first
// frame, and mute and role changes are reported back, all as the engine's event payloads.
package standin.rtc;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class MetaRtcEngine {
    static final int EVT_JOIN_CHANNEL = 13001;
    static final int EVT_USER_OFFLINE = 13008;
    static final int EVT_USER_JOINED = 13013;
    static final int EVT_CLIENT_ROLE_CHANGED = 1109;
    static final int EVT_FIRST_REMOTE_VIDEO_DECODED = 14007;
    static final int EVT_REMOTE_VIDEO_STATE = 14036;
    static final int EVT_REMOTE_AUDIO_STATE = 14040;

    private static final AtomicLong HANDLES = new AtomicLong(0x1000);
    private static final Map<Long, Engine> ENGINES = new HashMap<>();
    private static final Map<Long, Channel> CHANNELS = new HashMap<>();

    private MetaRtcEngine() {
    }

    static final class Engine {
        final Object engineNative;
        final Map<Integer, Object> remoteViews = new HashMap<>();
        Object localView;
        int width = 640;
        int height = 360;

        Engine(Object engineNative) {
            this.engineNative = engineNative;
        }
    }

    static final class Channel implements RtcRoom.Listener {
        final Engine engine;
        final String channelId;
        final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();
        final Map<Integer, Boolean> remoteVideoMuted = new HashMap<>();
        String callId = "";
        int uid;
        int role = 2;
        boolean joined;
        boolean localAudioMuted;
        boolean localVideoMuted;

        Channel(Engine engine, String channelId) {
            this.engine = engine;
            this.channelId = channelId;
        }

        @Override
        public void onMemberJoined(String channel, int member) {
            if (joined && channel.equals(channelId) && member != uid) {
                channelEvent(this, EVT_USER_JOINED, new Payload().i(member).i(0));
            }
        }

        @Override
        public void onMemberLeft(String channel, int member) {
            if (joined && channel.equals(channelId) && member != uid) {
                channelEvent(this, EVT_USER_OFFLINE, new Payload().i(member).i(0));
            }
        }

        @Override
        public void onMemberAudioMuted(String channel, int member, boolean muted) {
            if (joined && channel.equals(channelId) && member != uid) {
                // state 0 stopped / 2 decoding, reason 5 remote muted / 6 remote unmuted
                engineEvent(engine, EVT_REMOTE_AUDIO_STATE, new Payload().i(member).i(muted ? 0 : 2).i(muted ? 5 : 6).i(0));
            }
        }

        @Override
        public void onMemberVideoMuted(String channel, int member, boolean muted) {
            if (joined && channel.equals(channelId) && member != uid) {
                engineEvent(engine, EVT_REMOTE_VIDEO_STATE, new Payload().i(member).i(engine.width).i(engine.height).i(0)
                        .i(muted ? 0 : 2).i(muted ? 5 : 6).i(0));
            }
        }
    }

    /** Little-endian payload in the layout co.belrador.rtc.internal.RtcEngineMessage reads. */
    static final class Payload {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Payload i(int value) {
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array(), 0, 4);
            return this;
        }

        Payload b(boolean value) {
            out.write(value ? 1 : 0);
            return this;
        }

        Payload s(String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            out.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) bytes.length).array(), 0, 2);
            out.write(bytes, 0, bytes.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    private static void engineEvent(Engine engine, int type, Payload payload) {
        byte[] data = payload.bytes();
        invoke(engine.engineNative, "dataEventFromNative",
                new Class<?>[]{Object.class, int.class, byte[].class, int.class},
                engine.engineNative, type, data, data.length);
    }

    private static void channelEvent(Channel channel, int type, Payload payload) {
        byte[] data = payload.bytes();
        invoke(channel.engine.engineNative, "dataChannelEventFromNative",
                new Class<?>[]{Object.class, int.class, String.class, byte[].class, int.class},
                channel.engine.engineNative, type, channel.channelId, data, data.length);
    }

    private static void invoke(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = target.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static synchronized Engine engine(long handle) {
        return ENGINES.get(handle);
    }

    private static synchronized Channel channel(long handle) {
        return CHANNELS.get(handle);
    }

    // ---- RtcEngineImplNative ----

    public static int nativeSetAndroidAdmChannel(Object cls, int inputChannel, int outputChannel) {
        return 0;
    }

    public static int nativeSetup(Object self, Object engine) {
        return 0;
    }

    public static int createInstance(Object self) {
        return 0;
    }

    public static int destroyInstance(Object self) {
        return 0;
    }

    public static long nativeObjectInit(Object self, Object engine, Object context, Object eglBase, String appId,
                                        Object encoderFactory, Object encoderSwFactory, Object decoderFactory,
                                        String param1, String param2, String param3, String param4, String param5,
                                        String param6, Object defaultParams) {
        // Only the engine object is kept: context, eglBase, appId, the codec factories and the
        // string parameters are ignored, whereas a native engine sets itself up from them.
        long handle = HANDLES.incrementAndGet();
        synchronized (MetaRtcEngine.class) {
            ENGINES.put(handle, new Engine(engine));
        }
        return handle;
    }

    public static int nativeDestroy(Object self, long handle) {
        synchronized (MetaRtcEngine.class) {
            ENGINES.remove(handle);
        }
        return 0;
    }

    public static int nativeSetParameters(Object self, long handle, String parameters) {
        return 0;
    }

    public static int nativeSetChannelProfile(Object self, long handle, int profile) {
        return 0;
    }

    public static int nativeSetClientRole(Object self, long handle, int role) {
        // The role is dropped and no role-change event is raised here, while a native engine
        // applies the client role; only nativeRtcChannelSetClientRole keeps a role in this stub.
        return 0;
    }

    public static int nativeSetLocalVideoMirrorMode(Object self, long handle, int mode) {
        return 0;
    }

    public static int nativeSetLocalRenderMode(Object self, long handle, int renderMode, int mirrorMode) {
        return engine(handle) == null ? -7 : 0;
    }

    public static int nativeSetRemoteRenderModeWithMirrorMode(Object self, long handle, int uid, int renderMode, int mirrorMode) {
        return engine(handle) == null ? -7 : 0;
    }

    public static int nativeEnableAudioVolumeIndication(Object self, long handle, int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public static int nativeSetRecordingAudioFrameParameters(Object self, long handle, int sampleRate, int channels, int mode, int samplesPerCall) {
        return 0;
    }

    public static int nativeSetAudioProfile(Object self, long handle, int profile, int scenario) {
        return 0;
    }

    public static int nativeEnableAudio(Object self, long handle) {
        return 0;
    }

    public static int nativeDisableAudio(Object self, long handle) {
        return 0;
    }

    public static int nativeEnableVideo(Object self, long handle) {
        // Enabling or disabling video, like the audio calls above, changes nothing in this stub,
        // so events are sent the same way either way; a native engine starts or stops its media
        // modules here.
        return 0;
    }

    public static int nativeDisableVideo(Object self, long handle) {
        return 0;
    }

    public static int nativeSetDefaultMuteAllRemoteAudioStreams(Object self, long handle, boolean muted) {
        return 0;
    }

    public static int nativeSetDefaultMuteAllRemoteVideoStreams(Object self, long handle, boolean muted) {
        return 0;
    }

    public static int nativeSetLogFile(Object self, long handle, String filePath) {
        // No log file is written at filePath, and the log filter and size calls below are ignored
        // as well, whereas a native engine logs there.
        return 0;
    }

    public static int nativeSetLogFilter(Object self, long handle, int filter) {
        return 0;
    }

    public static int nativeSetLogFileSize(Object self, long handle, int fileSize) {
        return 0;
    }

    public static int nativeSetVideoEncoderConfiguration(Object self, long handle, int width, int height, int frameRate,
                                                         int minFrameRate, int bitrate, int minBitrate, int orientationMode,
                                                         int degradationPreference, int mirrorMode) {
        Engine engine = engine(handle);
        if (engine == null) return -7;
        engine.width = width;
        engine.height = height;
        return 0;
    }

    public static int nativeStartPreview(Object self, long handle) {
        // No camera is opened and no frames are drawn to localView; the call only checks that the
        // handle names a live engine, unlike a native engine, which starts a local preview.
        return engine(handle) == null ? -7 : 0;
    }

    public static int nativeStopPreview(Object self, long handle) {
        return engine(handle) == null ? -7 : 0;
    }

    public static int nativeSetupVideoLocal(Object self, long handle, Object view, int renderMode, int mirrorMode) {
        Engine engine = engine(handle);
        if (engine == null) return -7;
        engine.localView = view;
        return 0;
    }

    public static int nativeSetupVideoRemote(Object self, long handle, Object view, int renderMode, String channelId, int uid, int mirrorMode) {
        Engine engine = engine(handle);
        if (engine == null) return -7;
        if (view == null) {
            engine.remoteViews.remove(uid);
            return 0;
        }
        engine.remoteViews.put(uid, view);
        Channel channel = null;
        synchronized (MetaRtcEngine.class) {
            for (Channel c : CHANNELS.values()) {
                if (c.engine == engine && c.joined && (channelId == null || c.channelId.equals(channelId))) {
                    channel = c;
                    break;
                }
            }
        }
        if (channel != null && RtcRoom.isMember(channel.channelId, uid)) {
            engineEvent(engine, EVT_FIRST_REMOTE_VIDEO_DECODED, new Payload().i(uid).i(engine.width).i(engine.height).i(0));
        }
        return 0;
    }

    public static long nativeCreateRtcChannel(Object self, long handle, String channelId) {
        Engine engine = engine(handle);
        if (engine == null) return 0;
        long channelHandle = HANDLES.incrementAndGet();
        synchronized (MetaRtcEngine.class) {
            CHANNELS.put(channelHandle, new Channel(engine, channelId));
        }
        return channelHandle;
    }

    public static int nativeRtcChannelRelease(Object self, long channelHandle) {
        Channel channel;
        synchronized (MetaRtcEngine.class) {
            channel = CHANNELS.remove(channelHandle);
        }
        if (channel != null && channel.joined) {
            nativeRtcChannelLeaveChannel(self, channelHandle);
        }
        return 0;
    }

    // ---- RtcChannelImpl ----

    public static String nativeRtcChannelChannelId(Object self, long handle) {
        Channel channel = channel(handle);
        return channel == null ? null : channel.channelId;
    }

    public static int nativeRtcChannelJoinChannel(Object self, long handle, String token, String optionalInfo, int uid,
                                                  boolean autoSubscribeAudio, boolean autoSubscribeVideo) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        if (channel.joined) return -17;
        channel.joined = true;
        channel.uid = uid;
        channel.callId = UUID.randomUUID().toString();
        RtcRoom.addListener(channel);
        RtcRoom.join(channel.channelId, uid);
        RtcRoom.muteAudio(channel.channelId, uid, channel.localAudioMuted);
        RtcRoom.muteVideo(channel.channelId, uid, channel.localVideoMuted);
        channelEvent(channel, EVT_JOIN_CHANNEL, new Payload().s(channel.channelId).i(uid).i(0).b(true));
        for (int member : RtcRoom.members(channel.channelId)) {
            if (member != uid) {
                channelEvent(channel, EVT_USER_JOINED, new Payload().i(member).i(0));
            }
        }
        return 0;
    }

    public static int nativeRtcChannelLeaveChannel(Object self, long handle) {
        Channel channel = channel(handle);
        if (channel == null || !channel.joined) return 0;
        channel.joined = false;
        RtcRoom.removeListener(channel);
        RtcRoom.leave(channel.channelId, channel.uid);
        return 0;
    }

    public static int nativeRtcChannelSetClientRole(Object self, long handle, int role) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        int oldRole = channel.role;
        channel.role = role;
        if (channel.joined && oldRole != role) {
            channelEvent(channel, EVT_CLIENT_ROLE_CHANGED, new Payload().i(oldRole).i(role));
        }
        return 0;
    }

    public static int nativeRtcChannelMuteLocalAudioStream(Object self, long handle, boolean muted) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        channel.localAudioMuted = muted;
        if (channel.joined) RtcRoom.muteAudio(channel.channelId, channel.uid, muted);
        return 0;
    }

    public static int nativeRtcChannelMuteLocalVideoStream(Object self, long handle, boolean muted) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        channel.localVideoMuted = muted;
        if (channel.joined) RtcRoom.muteVideo(channel.channelId, channel.uid, muted);
        return 0;
    }

    public static int nativeRtcChannelMuteRemoteAudioStream(Object self, long handle, int uid, boolean muted) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        Boolean old = channel.remoteAudioMuted.put(uid, muted);
        if (channel.joined && (old == null || old != muted) && RtcRoom.isMember(channel.channelId, uid)) {
            // reason 3 local muted / 4 local unmuted
            engineEvent(channel.engine, EVT_REMOTE_AUDIO_STATE, new Payload().i(uid).i(muted ? 0 : 2).i(muted ? 3 : 4).i(0));
        }
        return 0;
    }

    public static int nativeRtcChannelMuteRemoteVideoStream(Object self, long handle, int uid, boolean muted) {
        Channel channel = channel(handle);
        if (channel == null) return -7;
        Boolean old = channel.remoteVideoMuted.put(uid, muted);
        if (channel.joined && (old == null || old != muted) && RtcRoom.isMember(channel.channelId, uid)) {
            engineEvent(channel.engine, EVT_REMOTE_VIDEO_STATE, new Payload().i(uid).i(channel.engine.width)
                    .i(channel.engine.height).i(0).i(muted ? 0 : 2).i(muted ? 3 : 4).i(0));
        }
        return 0;
    }

    public static int nativeRtcChannelSetDefaultMuteAllRemoteAudioStreams(Object self, long handle, boolean muted) {
        return channel(handle) == null ? -7 : 0;
    }

    public static int nativeRtcChannelSetDefaultMuteAllRemoteVideoStreams(Object self, long handle, boolean muted) {
        return channel(handle) == null ? -7 : 0;
    }

    public static String nativeRtcChannelGetCallId(Object self, long handle) {
        Channel channel = channel(handle);
        return channel == null ? "" : channel.callId;
    }
}
