// Stand-in for the native Tang ("QuanShi") RTC SDK (libTangSDK and the libraries it needs, not
// served): the Java side of the com.tang.xdf.xdfsdkJNI natives that the class jobs call.
// stubs/native/TangSDK.c hands each of those natives here (first argument: the calling class).
// Native objects are numbered handles; Java director objects are kept per handle, and events are
// delivered through xdfsdkJNI's SwigDirector_ upcalls as the native SDK does. No media flows;
// joins succeed, the other members of a channel (RtcRoom) are reported as remote users, views set
// up for them report a first frame, and mute and role changes are reported back.
package standin.rtc;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Native objects are numbered handles that map to Java objects, and struct fields are kept per
 * handle in a separate map. Events reach Java by reflectively calling the matching xdfsdkJNI
 * SwigDirector_ method, and each call is posted to the Android main looper. A constant missing
 * from the table takes the next number for the enum class whose static initializer is running,
 * found from the stack trace. Most engine and channel setters do nothing and return 0, or -7 when
 * the handle is unknown; initialize returns -2 when the app id is null or empty. A joined channel
 * registers with RtcRoom, reports its own join and then every other member, and reports later
 * member joins, leaves and mute changes. A remote mute is reported only when its value changes and
 * the member is still in the room.
 */
public final class TangSdk {
    private static final AtomicLong HANDLES = new AtomicLong(0x2000);
    /** handle -> the Java object the handle stands for (director or plain state). */
    private static final Map<Long, Object> OBJECTS = new HashMap<>();
    /** handle -> field values of a struct handle. */
    private static final Map<Long, Map<String, Object>> FIELDS = new HashMap<>();

    private TangSdk() {
    }

    static synchronized long newHandle(Object value) {
        long handle = HANDLES.incrementAndGet();
        OBJECTS.put(handle, value);
        return handle;
    }

    static synchronized Object object(long handle) {
        return OBJECTS.get(handle);
    }

    static synchronized void put(long handle, Object value) {
        OBJECTS.put(handle, value);
    }

    static synchronized void set(long handle, String field, Object value) {
        FIELDS.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    static synchronized Object get(long handle, String field) {
        Map<String, Object> fields = FIELDS.get(handle);
        return fields == null ? null : fields.get(field);
    }

    /** Calls xdfsdkJNI.SwigDirector_<name>(args) the way the native SDK calls back into Java. */
    static void upcall(Object jni, String name, Object... args) {
        Class<?> jniClass = (Class<?>) jni;
        for (Method method : jniClass.getMethods()) {
            if (method.getName().equals("SwigDirector_" + name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(null, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        throw new IllegalStateException("no upcall " + name);
    }

    /** Values of the SDK constants the class jobs depend on; the others are numbered per enum. */
    private static final Map<String, Integer> CONSTANTS = new HashMap<>();
    private static final Map<String, Integer> NEXT_PER_ENUM = new HashMap<>();

    static {
        String[][] table = {
                {"CHANNEL_PROFILE_COMMUNICATION", "0"}, {"CHANNEL_PROFILE_LIVE_BROADCASTING", "1"},
                {"CLIENT_ROLE_BROADCASTER", "1"}, {"CLIENT_ROLE_AUDIENCE", "2"},
                {"VIDEO_MIRROR_MODE_AUTO", "0"}, {"VIDEO_MIRROR_MODE_ENABLED", "1"}, {"VIDEO_MIRROR_MODE_DISABLED", "2"},
                {"FRAME_RATE_FPS_1", "1"}, {"FRAME_RATE_FPS_7", "7"}, {"FRAME_RATE_FPS_10", "10"},
                {"FRAME_RATE_FPS_15", "15"}, {"FRAME_RATE_FPS_24", "24"}, {"FRAME_RATE_FPS_30", "30"},
                {"FRAME_RATE_FPS_60", "60"},
                {"ORIENTATION_MODE_ADAPTIVE", "0"}, {"ORIENTATION_MODE_FIXED_LANDSCAPE", "1"},
                {"ORIENTATION_MODE_FIXED_PORTRAIT", "2"},
                {"USER_OFFLINE_QUIT", "0"}, {"USER_OFFLINE_DROPPED", "1"}, {"USER_OFFLINE_BECOME_AUDIENCE", "2"},
                {"REMOTE_AUDIO_STATE_STOPPED", "0"}, {"REMOTE_AUDIO_STATE_STARTING", "1"},
                {"REMOTE_AUDIO_STATE_DECODING", "2"}, {"REMOTE_AUDIO_STATE_FROZEN", "3"}, {"REMOTE_AUDIO_STATE_FAILED", "4"},
                {"REMOTE_VIDEO_STATE_STOPPED", "0"}, {"REMOTE_VIDEO_STATE_STARTING", "1"},
                {"REMOTE_VIDEO_STATE_DECODING", "2"}, {"REMOTE_VIDEO_STATE_FROZEN", "3"}, {"REMOTE_VIDEO_STATE_FAILED", "4"},
                {"REMOTE_AUDIO_REASON_INTERNAL", "0"}, {"REMOTE_AUDIO_REASON_NETWORK_CONGESTION", "1"},
                {"REMOTE_AUDIO_REASON_NETWORK_RECOVERY", "2"}, {"REMOTE_AUDIO_REASON_LOCAL_MUTED", "3"},
                {"REMOTE_AUDIO_REASON_LOCAL_UNMUTED", "4"}, {"REMOTE_AUDIO_REASON_REMOTE_MUTED", "5"},
                {"REMOTE_AUDIO_REASON_REMOTE_UNMUTED", "6"}, {"REMOTE_AUDIO_REASON_REMOTE_OFFLINE", "7"},
                {"REMOTE_VIDEO_STATE_REASON_INTERNAL", "0"}, {"REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION", "1"},
                {"REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY", "2"}, {"REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED", "3"},
                {"REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED", "4"}, {"REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED", "5"},
                {"REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED", "6"}, {"REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE", "7"},
                {"RAW_AUDIO_FRAME_OP_MODE_READ_ONLY", "0"}, {"RAW_AUDIO_FRAME_OP_MODE_WRITE_ONLY", "1"},
                {"RAW_AUDIO_FRAME_OP_MODE_READ_WRITE", "2"},
                {"STANDARD_BITRATE", "0"}, {"COMPATIBLE_BITRATE", "-1"}, {"DEFAULT_MIN_BITRATE", "-1"},
        };
        for (String[] row : table) {
            CONSTANTS.put(row[0], Integer.parseInt(row[1]));
        }
    }

    /** An SDK constant: from the table, else the next number of the enum class being set up. */
    public static int constant(Object jni, String name) {
        synchronized (CONSTANTS) {
            return constantLocked(name);
        }
    }

    private static int constantLocked(String name) {
        Integer value = CONSTANTS.get(name);
        if (value != null) return value;
        String owner = "";
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if ("<clinit>".equals(element.getMethodName())) {
                owner = element.getClassName();
                break;
            }
        }
        int next = NEXT_PER_ENUM.getOrDefault(owner, 0);
        NEXT_PER_ENUM.put(owner, next + 1);
        CONSTANTS.put(name, next);
        return next;
    }

    // ---- module ----

    public static void swig_module_init(Object jni) {
    }

    /** com.cydelix.sdk.TangSDKWrapper: native side set-up. */
    public static int initJNI(Object wrapperClass) {
        return 0;
    }

    public static void initDev(Object wrapperClass, String model) {
    }

    public static long createTangRtcEngine(Object jni) {
        return newHandle(new TangEngine(jni));
    }

    public static long ILoggerHelper_Pointer2ILogger(Object jni, long pointer) {
        return pointer;
    }

    public static long IRtcEngine2_SWIGUpcast(Object jni, long handle) {
        return handle;
    }

    public static long IRtcEngineHelper_to(Object jni, long engine, Object engineProxy) {
        return engine;
    }

    // ---- directors: the native object is the Java object ----

    public static long new_IVideoFrameObserver(Object jni) {
        return newHandle(null);
    }

    public static void IVideoFrameObserver_director_connect(Object jni, Object self, long handle, boolean memOwn, boolean weak) {
        put(handle, self);
    }

    public static long new_IRtcEngineEventHandler(Object jni) {
        return newHandle(null);
    }

    public static void IRtcEngineEventHandler_director_connect(Object jni, Object self, long handle, boolean memOwn, boolean weak) {
        put(handle, self);
    }

    public static long new_IChannelEventHandler(Object jni) {
        return newHandle(null);
    }

    public static void IChannelEventHandler_director_connect(Object jni, Object self, long handle, boolean memOwn, boolean weak) {
        put(handle, self);
    }

    public static long new_IPacketObserver(Object jni) {
        return newHandle(null);
    }

    public static void IPacketObserver_director_connect(Object jni, Object self, long handle, boolean memOwn, boolean weak) {
        put(handle, self);
    }

    public static long new_IMetadataObserver(Object jni) {
        return newHandle(null);
    }

    public static void IMetadataObserver_director_connect(Object jni, Object self, long handle, boolean memOwn, boolean weak) {
        put(handle, self);
    }

    // ---- RtcEngineContext ----

    public static long new_RtcEngineContext(Object jni) {
        return newHandle(null);
    }

    public static void delete_RtcEngineContext(Object jni, long handle) {
    }

    public static void RtcEngineContext_appId_set(Object jni, long handle, Object self, String appId) {
        set(handle, "appId", appId);
    }

    public static void RtcEngineContext_eventHandler_set(Object jni, long handle, Object self, long eventHandler, Object eventHandlerProxy) {
        set(handle, "eventHandler", eventHandler);
    }

    // ---- IRtcEngine ----

    public static int IRtcEngine_initialize(Object jni, long handle, Object self, long context, Object contextProxy) {
        TangEngine engine = (TangEngine) object(handle);
        Object eventHandler = get(context, "eventHandler");
        engine.eventHandler = eventHandler == null ? null : object((Long) eventHandler);
        engine.appId = (String) get(context, "appId");
        return engine.appId == null || engine.appId.isEmpty() ? -2 : 0;
    }

    public static long IRtcEngine_getLogger(Object jni, long handle, Object self) {
        return 0;
    }

    public static long IRtcEngine_getMediaEngine(Object jni, long handle, Object self) {
        return handle;
    }

    public static int IMediaEngine_registerVideoFrameObserver(Object jni, long handle, Object self, long observer, Object observerProxy) {
        ((TangEngine) object(handle)).videoFrameObserver = observerProxy;
        return 0;
    }


    public static int IRtcEngine_setLogFile(Object jni, long handle, Object self, String path) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setLogFileSize(Object jni, long handle, Object self, long size) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setChannelProfile(Object jni, long handle, Object self, int profile) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setLocalVideoMirrorMode(Object jni, long handle, Object self, int mode) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_enableAudioVolumeIndication(Object jni, long handle, Object self, int interval, int smooth, boolean reportVad) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setRecordingAudioFrameParameters(Object jni, long handle, Object self, int sampleRate, int channel, int mode, int samplesPerCall) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setAudioProfile(Object jni, long handle, Object self, int profile, int scenario) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_enableAudio(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_disableAudio(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_enableVideo(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_disableVideo(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_enableLocalAudio(Object jni, long handle, Object self, boolean enabled) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_enableLocalVideo(Object jni, long handle, Object self, boolean enabled) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setDefaultMuteAllRemoteAudioStreams(Object jni, long handle, Object self, boolean muted) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setDefaultMuteAllRemoteVideoStreams(Object jni, long handle, Object self, boolean muted) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setExternalVideoSource(Object jni, long handle, Object self, boolean enabled, boolean useTexture) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_startPreview(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_stopPreview(Object jni, long handle, Object self) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setClientRole(Object jni, long handle, Object self, int role) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setVideoEncoderConfiguration(Object jni, long handle, Object self, long config, Object configProxy) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IRtcEngine_setupLocalVideo(Object jni, long handle, Object self, long canvas, Object canvasProxy) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IMediaEngine_setVideoSource(Object jni, long handle, Object self, long source, Object sourceProxy) {
        return object(handle) == null ? -7 : 0;
    }

    // ---- ChannelMediaOptions ----

    public static long new_ChannelMediaOptions(Object jni) {
        return newHandle(null);
    }

    public static void delete_ChannelMediaOptions(Object jni, long handle) {
    }

    public static void ChannelMediaOptions_autoSubscribeAudio_set(Object jni, long handle, Object self, boolean value) {
        set(handle, "autoSubscribeAudio", value);
    }

    public static void ChannelMediaOptions_autoSubscribeVideo_set(Object jni, long handle, Object self, boolean value) {
        set(handle, "autoSubscribeVideo", value);
    }

    public static void ChannelMediaOptions_publishLocalAudio_set(Object jni, long handle, Object self, boolean value) {
        set(handle, "publishLocalAudio", value);
    }

    public static void ChannelMediaOptions_publishLocalVideo_set(Object jni, long handle, Object self, boolean value) {
        set(handle, "publishLocalVideo", value);
    }

    // ---- strings handed back through an AutoPtr<IString> ----

    public static long AStringHelper_Create(Object jni) {
        return newHandle("");
    }

    public static void AStringHelper_Delete(Object jni, long handle) {
        synchronized (TangSdk.class) {
            OBJECTS.remove(handle);
        }
    }

    public static String AStringHelper_Get(Object jni, long handle) {
        return (String) object(handle);
    }

    // ---- channels ----

    public static int IChannel_getCallId(Object jni, long handle, Object self, long stringPtr) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null || !channel.joined) return -7;
        put(stringPtr, channel.callId);
        return 0;
    }


    public static long IRtcEngine2_createChannel(Object jni, long handle, Object self, String channelId) {
        TangEngine engine = (TangEngine) object(handle);
        if (engine == null) return 0;
        TangChannel channel = new TangChannel(engine, channelId);
        channel.handle = newHandle(channel);
        return channel.handle;
    }

    public static String IChannel_channelId(Object jni, long handle, Object self) {
        TangChannel channel = (TangChannel) object(handle);
        return channel == null ? null : channel.channelId;
    }

    public static int IChannel_setChannelEventHandler(Object jni, long handle, Object self, long eventHandler, Object eventHandlerProxy) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.eventHandler = eventHandlerProxy;
        return 0;
    }

    public static int IChannel_joinChannel(Object jni, long handle, Object self, String token, String info, long uid, long options, Object optionsProxy) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        return channel.join(uid);
    }

    public static int IChannel_leaveChannel(Object jni, long handle, Object self) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.leave();
        return 0;
    }

    public static int IChannel_release(Object jni, long handle, Object self, boolean sync) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel != null) channel.leave();
        return 0;
    }

    public static int IChannel_setClientRole(Object jni, long handle, Object self, int role) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.setRole(role);
        return 0;
    }

    public static int IChannel_muteLocalAudioStream(Object jni, long handle, Object self, boolean muted) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.localAudioMuted = muted;
        if (channel.joined) RtcRoom.muteAudio(channel.channelId, (int) channel.uid, muted);
        return 0;
    }

    public static int IChannel_muteLocalVideoStream(Object jni, long handle, Object self, boolean muted) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.localVideoMuted = muted;
        if (channel.joined) RtcRoom.muteVideo(channel.channelId, (int) channel.uid, muted);
        return 0;
    }

    public static int IChannel_muteRemoteAudioStream(Object jni, long handle, Object self, long uid, boolean muted) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.muteRemote(uid, muted, true);
        return 0;
    }

    public static int IChannel_muteRemoteVideoStream(Object jni, long handle, Object self, long uid, boolean muted) {
        TangChannel channel = (TangChannel) object(handle);
        if (channel == null) return -7;
        channel.muteRemote(uid, muted, false);
        return 0;
    }

    public static int IChannel_setDefaultMuteAllRemoteAudioStreams(Object jni, long handle, Object self, boolean muted) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IChannel_setDefaultMuteAllRemoteVideoStreams(Object jni, long handle, Object self, boolean muted) {
        return object(handle) == null ? -7 : 0;
    }

    public static int IChannel_setRemoteRenderMode(Object jni, long handle, Object self, long uid, int mode) {
        return object(handle) == null ? -7 : 0;
    }

    static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    static final class TangChannel implements RtcRoom.Listener {
        final TangEngine engine;
        final String channelId;
        final Map<Long, Boolean> remoteAudioMuted = new HashMap<>();
        final Map<Long, Boolean> remoteVideoMuted = new HashMap<>();
        long handle;
        Object eventHandler;
        String callId = "";
        long uid;
        int role = 2;
        boolean joined;
        boolean localAudioMuted;
        boolean localVideoMuted;

        TangChannel(TangEngine engine, String channelId) {
            this.engine = engine;
            this.channelId = channelId;
        }

        private void channelUpcall(String name, Object... args) {
            Object handler = eventHandler;
            if (handler == null) return;
            Object[] all = new Object[args.length + 2];
            all[0] = handler;
            all[1] = handle;
            System.arraycopy(args, 0, all, 2, args.length);
            MAIN.post(() -> upcall(engine.jni, "IChannelEventHandler_" + name, all));
        }

        private void engineUpcall(String name, Object... args) {
            Object handler = engine.eventHandler;
            if (handler == null) return;
            Object[] all = new Object[args.length + 1];
            all[0] = handler;
            System.arraycopy(args, 0, all, 1, args.length);
            MAIN.post(() -> upcall(engine.jni, "IRtcEngineEventHandler_" + name, all));
        }

        int join(long uid) {
            if (joined) return -17;
            joined = true;
            callId = java.util.UUID.randomUUID().toString();
            this.uid = uid;
            RtcRoom.addListener(this);
            RtcRoom.join(channelId, (int) uid);
            RtcRoom.muteAudio(channelId, (int) uid, localAudioMuted);
            RtcRoom.muteVideo(channelId, (int) uid, localVideoMuted);
            channelUpcall("onJoinChannelSuccess", uid, 0);
            for (int member : RtcRoom.members(channelId)) {
                if (member != uid) channelUpcall("onUserJoined", (long) member, 0);
            }
            return 0;
        }

        void leave() {
            if (!joined) return;
            joined = false;
            RtcRoom.removeListener(this);
            RtcRoom.leave(channelId, (int) uid);
        }

        void setRole(int newRole) {
            int oldRole = role;
            role = newRole;
            if (joined && oldRole != newRole) channelUpcall("onClientRoleChanged", oldRole, newRole);
        }

        void muteRemote(long member, boolean muted, boolean audio) {
            Boolean old = (audio ? remoteAudioMuted : remoteVideoMuted).put(member, muted);
            if (!joined || (old != null && old == muted) || !RtcRoom.isMember(channelId, (int) member)) return;
            // state 0 stopped / 2 decoding, reason 3 local muted / 4 local unmuted
            engineUpcall(audio ? "onRemoteAudioStateChanged" : "onRemoteVideoStateChanged", member, muted ? 0 : 2, muted ? 3 : 4, 0);
        }

        @Override
        public void onMemberJoined(String channel, int member) {
            if (joined && channel.equals(channelId) && member != uid) channelUpcall("onUserJoined", (long) member, 0);
        }

        @Override
        public void onMemberLeft(String channel, int member) {
            if (joined && channel.equals(channelId) && member != uid) channelUpcall("onUserOffline", (long) member, 0);
        }

        @Override
        public void onMemberAudioMuted(String channel, int member, boolean muted) {
            if (!joined || !channel.equals(channelId) || member == uid) return;
            engineUpcall("onUserMuteAudio", (long) member, muted);
            // reason 5 remote muted / 6 remote unmuted
            engineUpcall("onRemoteAudioStateChanged", (long) member, muted ? 0 : 2, muted ? 5 : 6, 0);
        }

        @Override
        public void onMemberVideoMuted(String channel, int member, boolean muted) {
            if (!joined || !channel.equals(channelId) || member == uid) return;
            engineUpcall("onUserMuteVideo", (long) member, muted);
            engineUpcall("onRemoteVideoStateChanged", (long) member, muted ? 0 : 2, muted ? 5 : 6, 0);
        }
    }

    static final class TangEngine {
        final Object jni;
        Object eventHandler;
        Object videoFrameObserver;
        String appId;

        TangEngine(Object jni) {
            this.jni = jni;
        }
    }
}
