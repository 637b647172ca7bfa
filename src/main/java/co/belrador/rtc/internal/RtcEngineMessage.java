/*
 * Decodes native event payloads into plain objects, and in PLiveTranscoding encodes a transcoding
 * layout as JSON for the other direction. Each P class calls Marshallable.unmarshall to wrap the
 * bytes, then pops its fields one after another from a single cursor, so the order of the pops is
 * the wire order. A payload shorter than its fields throws BufferUnderflowException from the pop
 * that runs past the end, and bytes left after the last field are ignored.
 */
package co.belrador.rtc.internal;

import co.belrador.rtc.IRtcEngineEventHandler;
import co.belrador.rtc.live.LiveTranscoding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Event payloads the native engine hands to RtcEngineImp.onEvent as byte arrays. Each payload is
 * little-endian: int32 and int64 values, bool as one byte, double as 8 bytes, a string as an
 * int16 byte length followed by UTF-8 bytes, a byte array as an int32 length followed by the bytes,
 * in the order the fields are declared.
 */
public class RtcEngineMessage {

    /**
     * The buffer is the cursor all pop methods share; a pop before any unmarshall throws
     * NullPointerException, because the buffer is still null.
     */
    public static class Marshallable {
        private ByteBuffer buffer;

        public void unmarshall(byte[] data) {
            // Null becomes an empty buffer, so the first pop throws BufferUnderflowException.
            // Little-endian must be set because ByteBuffer starts big-endian: the bytes 01 00 00
            // 00 would otherwise read as 16777216 instead of 1. Calling it again replaces the
            // cursor, so one object can decode many payloads.
            buffer = ByteBuffer.wrap(data == null ? new byte[0] : data).order(ByteOrder.LITTLE_ENDIAN);
        }

        protected int popInt() {
            // Each pop advances the cursor by the width it reads: 4 bytes here, 8 for longs and
            // doubles, 1 for bools.
            return buffer.getInt();
        }

        protected long popLong() {
            return buffer.getLong();
        }

        protected double popDouble() {
            return buffer.getDouble();
        }

        protected boolean popBool() {
            // Any non-zero byte is true, not only 1.
            return buffer.get() != 0;
        }

        protected String popString() {
            // The mask turns the signed short into 0 to 65535, so a prefix of FF FF means 65535
            // bytes rather than -1. Example: 03 00 'a' 'b' 'c' gives "abc" and moves the cursor 5
            // bytes; malformed UTF-8 becomes replacement characters rather than an error.
            byte[] bytes = new byte[buffer.getShort() & 0xffff];
            buffer.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        protected byte[] popBytes() {
            // The int32 length is not masked, so a negative length throws
            // NegativeArraySizeException and a length past the end throws
            // BufferUnderflowException.
            byte[] bytes = new byte[buffer.getInt()];
            buffer.get(bytes);
            return bytes;
        }
    }

    public static class MediaResSetupTime extends Marshallable {
        @Override
        public void unmarshall(byte[] data) {
            // Only wraps the payload; no field is read from it.
            super.unmarshall(data);
        }
    }

    public static class PActiveSpeaker extends Marshallable {
        public int uid;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // 4 bytes: one int32.
            uid = popInt();
        }
    }

    /**
     * Layout: int32 error, then two length-prefixed strings; with both strings empty the payload
     * is 4 + 2 + 2 = 8 bytes.
     */
    public static class PApiCallExecuted extends Marshallable {
        public int error;
        public String api;
        public String result;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            error = popInt();
            api = popString();
            result = popString();
        }
    }

    /**
     * Same 16-byte layout as PCameraFocusAreaChanged: four int32 values in x, y, width, height
     * order.
     */
    public static class PCameraExposureAreaChanged extends Marshallable {
        public int x;
        public int y;
        public int width;
        public int height;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            x = popInt();
            y = popInt();
            width = popInt();
            height = popInt();
        }
    }

    public static class PCameraFocusAreaChanged extends Marshallable {
        public int x;
        public int y;
        public int width;
        public int height;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            x = popInt();
            y = popInt();
            width = popInt();
            height = popInt();
        }
    }

    /**
     * 8 bytes, oldRole before newRole; swapping the reads would report the change backwards.
     */
    public static class PClientRoleChanged extends Marshallable {
        public int oldRole;
        public int newRole;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            oldRole = popInt();
            newRole = popInt();
        }
    }

    /**
     * 8 bytes: state, then reason.
     */
    public static class PConnectionState extends Marshallable {
        public int state;
        public int reason;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            state = popInt();
            reason = popInt();
        }
    }

    public static class PCrossChannelEvent extends Marshallable {
        public int code;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            code = popInt();
        }
    }

    public static class PCrossChannelState extends Marshallable {
        public int state;
        public int code;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            state = popInt();
            code = popInt();
        }
    }

    public static class PError extends Marshallable {
        public int err;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            err = popInt();
        }
    }

    public static class PFirstLocalAudioFrame extends Marshallable {
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            elapsed = popInt();
        }
    }

    /**
     * 12 bytes: width, height, elapsed; unlike the remote frame classes there is no leading uid.
     */
    public static class PFirstLocalVideoFrame extends Marshallable {
        public int width;
        public int height;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            width = popInt();
            height = popInt();
            elapsed = popInt();
        }
    }

    public static class PFirstRemoteAudioFrame extends Marshallable {
        public int uid;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            elapsed = popInt();
        }
    }

    /**
     * PFirstRemoteVideoDecoded and PFirstRemoteVideoFrame share one 16-byte layout: uid, width,
     * height, elapsed.
     */
    public static class PFirstRemoteVideoDecoded extends Marshallable {
        public int uid;
        public int width;
        public int height;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            width = popInt();
            height = popInt();
            elapsed = popInt();
        }
    }

    public static class PFirstRemoteVideoFrame extends Marshallable {
        public int uid;
        public int width;
        public int height;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            width = popInt();
            height = popInt();
            elapsed = popInt();
        }
    }

    public static class PLocalFallbackStatus extends Marshallable {
        public boolean state;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            state = popBool();
        }
    }

    /**
     * 12 bytes: code, state, reason.
     */
    public static class PMediaEngineEvent extends Marshallable {
        public int code;
        public int state;
        public int reason;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            code = popInt();
            state = popInt();
            reason = popInt();
        }
    }

    public static class PMediaResAudioEffectFinished extends Marshallable {
        public int soundId;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            soundId = popInt();
        }
    }

    /**
     * 21 bytes: five int32 values then a one-byte flag, the same layout PMediaResTransportQuality
     * reads.
     */
    public static class PMediaResAudioQuality extends Marshallable {
        public int peer_uid;
        public int quality;
        public int delay;
        public int lost;
        public int bitrate;
        public boolean isAudio;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            peer_uid = popInt();
            quality = popInt();
            delay = popInt();
            lost = popInt();
            bitrate = popInt();
            isAudio = popBool();
        }
    }

    public static class PMediaResFirstRemoteAudioDecoded extends Marshallable {
        public int uid;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            elapsed = popInt();
        }
    }

    /**
     * The string comes first, so every later offset depends on its length: channel "abc" puts uid
     * at byte 5, elapsed at 9 and firstSuccess at 13, 14 bytes in all.
     */
    public static class PMediaResJoinMedia extends Marshallable {
        public String channel;
        public int uid;
        public int elapsed;
        public boolean firstSuccess;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            channel = popString();
            uid = popInt();
            elapsed = popInt();
            firstSuccess = popBool();
        }
    }

    public static class PMediaResLastmileQuality extends Marshallable {
        public int quality;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            quality = popInt();
        }
    }

    public static class PMediaResLocalAudioStateChanged extends Marshallable {
        public int state;
        public int error;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            state = popInt();
            error = popInt();
        }
    }

    public static class PMediaResLocalVideoStateChanged extends Marshallable {
        public int localVideoState;
        public int error;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            localVideoState = popInt();
            error = popInt();
        }
    }

    /**
     * 12 bytes: uid, then txQuality before rxQuality.
     */
    public static class PMediaResNetworkQuality extends Marshallable {
        public int uid;
        public int txQuality;
        public int rxQuality;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            txQuality = popInt();
            rxQuality = popInt();
        }
    }

    /**
     * 108 bytes: 22 int32 values, two 8-byte IEEE 754 doubles, then a last int32, so
     * memoryAppUsageInKbytes sits at offset 88 + 16 = 104.
     */
    public static class PMediaResRtcStats extends Marshallable {
        public int uid;
        public int totalDuration;
        public int totalTxBytes;
        public int totalRxBytes;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public int users;
        public int channelUserCount;
        public int cpuTotalUsage;
        public int cpuAppUsage;
        public int gatewayRtt;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        public int memoryAppUsageInKbytes;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            totalDuration = popInt();
            totalTxBytes = popInt();
            totalRxBytes = popInt();
            txAudioBytes = popInt();
            txVideoBytes = popInt();
            rxAudioBytes = popInt();
            rxVideoBytes = popInt();
            txKBitRate = popInt();
            rxKBitRate = popInt();
            txAudioKBitRate = popInt();
            rxAudioKBitRate = popInt();
            txVideoKBitRate = popInt();
            rxVideoKBitRate = popInt();
            lastmileDelay = popInt();
            txPacketLossRate = popInt();
            rxPacketLossRate = popInt();
            users = popInt();
            channelUserCount = popInt();
            cpuTotalUsage = popInt();
            cpuAppUsage = popInt();
            gatewayRtt = popInt();
            memoryAppUsageRatio = popDouble();
            memoryTotalUsageRatio = popDouble();
            memoryAppUsageInKbytes = popInt();
        }
    }

    public static class PMediaResTransportQuality extends Marshallable {
        public int peer_uid;
        public int quality;
        public int delay;
        public int lost;
        public int bitrate;
        public boolean isAudio;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            peer_uid = popInt();
            quality = popInt();
            delay = popInt();
            lost = popInt();
            bitrate = popInt();
            isAudio = popBool();
        }
    }

    /**
     * 8 bytes: uid, then elapsed.
     */
    public static class PMediaResUserJoinedEvent extends Marshallable {
        public int uid;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            elapsed = popInt();
        }
    }

    /**
     * 8 bytes: uid, then reason.
     */
    public static class PMediaResUserOfflineEvent extends Marshallable {
        public int uid;
        public int reason;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            reason = popInt();
        }
    }

    /**
     * 5 bytes: int32 uid and a one-byte state.
     */
    public static class PMediaResUserState extends Marshallable {
        public int uid;
        public boolean state;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            state = popBool();
        }
    }

    public static class PNetworkTypeChanged extends Marshallable {
        public int type;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            type = popInt();
        }
    }

    /**
     * One length-prefixed string; any bytes after it are ignored.
     */
    public static class PParametersResponse extends Marshallable {
        public String response;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            response = popString();
        }
    }

    /**
     * One length-prefixed string, so the token can be at most 65535 UTF-8 bytes.
     */
    public static class PPrivilegeWillExpire extends Marshallable {
        public String token;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            token = popString();
        }
    }

    /**
     * 16 bytes: uid, state, reason, elapsed.
     */
    public static class PRemoteAudioState extends Marshallable {
        public int uid;
        public int state;
        public int reason;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            state = popInt();
            reason = popInt();
            elapsed = popInt();
        }
    }

    /**
     * Same 28-byte layout as PVideoSizeChanged: seven int32 values from uid to elapsed.
     */
    public static class PRemoteVideoStateExt extends Marshallable {
        public int uid;
        public int width;
        public int height;
        public int rotation;
        public int state;
        public int reason;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            width = popInt();
            height = popInt();
            rotation = popInt();
            state = popInt();
            reason = popInt();
            elapsed = popInt();
        }
    }

    /**
     * The url string comes first, then state and error: a 10-byte url gives 2 + 10 + 4 + 4 = 20
     * bytes.
     */
    public static class PRtmpStreamingState extends Marshallable {
        public String url;
        public int state;
        public int error;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            url = popString();
            state = popInt();
            error = popInt();
        }
    }

    /**
     * Strings and ints alternate (channel, uid, filePath, then width, height and errCode), so each
     * string's length shifts every field after it.
     */
    public static class PSnapshotTaken extends Marshallable {
        public String channel;
        public int uid;
        public String filePath;
        public int width;
        public int height;
        public int errCode;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            channel = popString();
            uid = popInt();
            filePath = popString();
            width = popInt();
            height = popInt();
            errCode = popInt();
        }
    }

    /**
     * url string first, then uid and status; the ints start 2 bytes plus the url length into the
     * payload.
     */
    public static class PStreamInjectedStatus extends Marshallable {
        public String url;
        public int uid;
        public int status;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            url = popString();
            uid = popInt();
            status = popInt();
        }
    }

    public static class PStreamMessage extends Marshallable {
        public int uid;
        public int streamId;
        public byte[] payload;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            streamId = popInt();
            // The payload is an int32 length then that many bytes: a length of 3 gives a 3-byte
            // array and a 4 + 4 + 4 + 3 = 15-byte message.
            payload = popBytes();
        }
    }

    /**
     * 20 bytes: five int32 values in uid, streamId, error, missed, cached order.
     */
    public static class PStreamMessageError extends Marshallable {
        public int uid;
        public int streamId;
        public int error;
        public int missed;
        public int cached;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            streamId = popInt();
            error = popInt();
            missed = popInt();
            cached = popInt();
        }
    }

    /**
     * uid comes before the account string here, the reverse of the string-first classes.
     */
    public static class PUserAccountInfo extends Marshallable {
        public int uid;
        public String userAccount;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            userAccount = popString();
        }
    }

    /**
     * 17 bytes: four int32 values then the one-byte isAudio flag; unlike PMediaResTransportQuality
     * there is no quality field.
     */
    public static class PUserTransportStat extends Marshallable {
        public int peer_uid;
        public int delay;
        public int lost;
        public int rxKBitRate;
        public boolean isAudio;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            peer_uid = popInt();
            delay = popInt();
            lost = popInt();
            rxKBitRate = popInt();
            isAudio = popBool();
        }
    }

    public static class PVideoSizeChanged extends Marshallable {
        public int uid;
        public int width;
        public int height;
        public int rotation;
        public int state;
        public int reason;
        public int elapsed;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt();
            width = popInt();
            height = popInt();
            rotation = popInt();
            state = popInt();
            reason = popInt();
            elapsed = popInt();
        }
    }

    public static class PLocalAudioStat extends Marshallable {
        /**
         * The stats object is created once per instance and filled in place, so decoding again
         * with the same instance overwrites values a caller may still hold; only the four listed
         * fields are set here.
         */
        public IRtcEngineEventHandler.LocalAudioStats stats = new IRtcEngineEventHandler.LocalAudioStats();

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            stats.numChannels = popInt();
            stats.sentSampleRate = popInt();
            stats.sentBitrate = popInt();
            stats.txPacketLossRate = popInt();
        }
    }

    public static class PLocalVideoStat extends Marshallable {
        /**
         * Ten int32 values, 40 bytes, written into the one stats object in place, as in
         * PLocalAudioStat.
         */
        public IRtcEngineEventHandler.LocalVideoStats stats = new IRtcEngineEventHandler.LocalVideoStats();

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            stats.sentBitrate = popInt();
            stats.sentFrameRate = popInt();
            stats.encoderOutputFrameRate = popInt();
            stats.rendererOutputFrameRate = popInt();
            stats.targetBitrate = popInt();
            stats.targetFrameRate = popInt();
            stats.encodedFrameWidth = popInt();
            stats.encodedFrameHeight = popInt();
            stats.encodedFrameCount = popInt();
            stats.txPacketLossRate = popInt();
        }
    }

    public static class PRemoteAudioStat extends Marshallable {
        /**
         * Twelve int32 values, 48 bytes, written into the one stats object in place.
         */
        public IRtcEngineEventHandler.RemoteAudioStats stats = new IRtcEngineEventHandler.RemoteAudioStats();

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            stats.uid = popInt();
            stats.quality = popInt();
            stats.networkTransportDelay = popInt();
            stats.jitterBufferDelay = popInt();
            stats.audioLossRate = popInt();
            stats.numChannels = popInt();
            stats.receivedSampleRate = popInt();
            stats.receivedBitrate = popInt();
            stats.totalFrozenTime = popInt();
            stats.frozenRate = popInt();
            stats.totalActiveTime = popInt();
            stats.publishDuration = popInt();
        }
    }

    public static class PRemoteVideoStat extends Marshallable {
        /**
         * Thirteen int32 values, 52 bytes, written into the one stats object in place.
         */
        public IRtcEngineEventHandler.RemoteVideoStats stats = new IRtcEngineEventHandler.RemoteVideoStats();

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            stats.uid = popInt();
            stats.delay = popInt();
            stats.width = popInt();
            stats.height = popInt();
            stats.receivedBitrate = popInt();
            stats.decoderOutputFrameRate = popInt();
            stats.rendererOutputFrameRate = popInt();
            stats.packetLossRate = popInt();
            stats.rxStreamType = popInt();
            stats.totalFrozenTime = popInt();
            stats.frozenRate = popInt();
            stats.totalActiveTime = popInt();
            stats.publishDuration = popInt();
        }
    }

    public static class PMediaResSpeakersReport extends Marshallable {
        /**
         * One decoded entry; channelId is its only variable-length field.
         */
        public static class Speaker {
            public int uid;
            public int volume;
            public int vad;
            public String channelId;
        }

        public Speaker[] speakers;
        public int mixVolume;

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // An int32 count comes first and sizes the array; a negative count throws
            // NegativeArraySizeException, and 0 gives an empty array with mixVolume read right
            // after the count.
            speakers = new Speaker[popInt()];
            // Each speaker is three int32 values and a string: two speakers with channel ids "a"
            // and "bc" take 15 and 16 bytes, so with the count and mixVolume the payload is 4 + 31
            // + 4 = 39 bytes.
            for (int i = 0; i < speakers.length; i++) {
                Speaker speaker = new Speaker();
                speaker.uid = popInt();
                speaker.volume = popInt();
                speaker.vad = popInt();
                speaker.channelId = popString();
                speakers[i] = speaker;
            }
            // mixVolume follows the variable-length list, so its offset is known only after every
            // speaker is read.
            mixVolume = popInt();
        }
    }

    public static class PMediaResLastmileProbeResult extends Marshallable {
        public static class OneWayResult {
            public int packetLossRate;
            public int jitter;
            public int availableBandwidth;
        }

        public int state;
        public int rtt;
        /**
         * Both reports are allocated once and filled in place, like the stats classes above.
         */
        public OneWayResult uplinkReport = new OneWayResult();
        public OneWayResult downlinkReport = new OneWayResult();

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // 32 bytes: state and rtt, then packet loss, jitter and bandwidth for the uplink, then
            // the same three for the downlink.
            state = popInt();
            rtt = popInt();
            uplinkReport.packetLossRate = popInt();
            uplinkReport.jitter = popInt();
            uplinkReport.availableBandwidth = popInt();
            downlinkReport.packetLossRate = popInt();
            downlinkReport.jitter = popInt();
            downlinkReport.availableBandwidth = popInt();
        }
    }

    /**
     * Turns a LiveTranscoding into the JSON the native engine takes.
     */
    public static class PLiveTranscoding {
        /**
         * The JSON keys are fixed strings, so renaming one changes what the native engine is
         * given; users are written into the transcodingUsers array in getUsers order.
         */
        public String toJsonLiveTranscoding(LiveTranscoding transcoding) {
            try {
                JSONObject json = new JSONObject();
                json.put("width", transcoding.width);
                json.put("height", transcoding.height);
                json.put("videoBitrate", transcoding.videoBitrate);
                json.put("videoFramerate", transcoding.videoFramerate);
                json.put("backgroundColor", transcoding.backgroundColor);
                JSONArray users = new JSONArray();
                for (LiveTranscoding.TranscodingUser user : transcoding.getUsers()) {
                    JSONObject item = new JSONObject();
                    item.put("uid", user.uid);
                    item.put("x", user.x);
                    item.put("y", user.y);
                    item.put("width", user.width);
                    item.put("height", user.height);
                    item.put("zOrder", user.zOrder);
                    item.put("alpha", user.alpha);
                    users.put(item);
                }
                json.put("transcodingUsers", users);
                return json.toString();
            } catch (JSONException e) {
                // Any JSONException from a put yields "{}" rather than a partly built object.
                return "{}";
            }
        }
    }
}
