/*
 * Plain data holders: EventInfo carries one event's integer argument, raw payload bytes and
 * channel tag, and EvtType names event codes. No logic lives here.
 */
package co.belrador.rtc.internal;

/**
 * 原生引擎上报的事件：事件码（EvtType 中的常量）与其数据
 */
public class RtcEngineEvent {
    public static class EventInfo {
        public int arg1;
        /**
         * Undecoded payload, in the byte layout the RtcEngineMessage classes read.
         */
        public byte[] data;
        public boolean isChannelEvent;
        public String rtcChannelName;
    }

    /**
     * Event codes as RtcEngineImp.handleEvent reads them; the names are used for logging.
     */
    public static class EvtType {
        /**
         * The codes are sparse, not a continuous range, so readers must match exact values.
         */
        public static final int EVT_WARNING = 100;
        public static final int EVT_ERROR = 101;
        public static final int EVT_MEDIA_ENGINE_LOAD_SUCCESS = 1002;
        public static final int EVT_TRANSPORT_QUALITY = 1101;
        public static final int EVT_SETUP_TIME = 10001;
        public static final int EVT_USER_OFFLINE = 13008;
        public static final int EVT_USER_JOINED = 13013;
        public static final int EVT_LASTMILE_QUALITY = 13017;
        public static final int EVT_LASTMILE_PROBE_RESULT = 13020;
        public static final int EVT_FIRST_LOCAL_VIDEO_FRAME = 14005;
        public static final int EVT_AUDIO_ROUTE_QUERY = 14032;
    }
}
