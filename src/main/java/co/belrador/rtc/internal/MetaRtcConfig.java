/*
 * Engine settings: two static collections shared by everything in the process, and a plain
 * parameter record that carries its observers. None of it has logic, and callers read and fill the
 * public fields directly.
 */
package co.belrador.rtc.internal;

import co.belrador.rtc.IAudioFrameObserver;
import co.belrador.rtc.IMetadataObserver;
import co.belrador.rtc.IVideoFrameObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引擎参数：创建原生引擎前排队的参数，以及引擎当前的设置
 */
public class MetaRtcConfig {
    /** Parameter strings queued for the next native engine; cleared after it is created. */
    public static final List<String> defaultParameters = new ArrayList<>();
    /** Android-only parameters, kept on the Java side. */
    public static final Map<String, Object> androidParameters = new HashMap<>();

    /**
     * Fields hold Java defaults (0, false, null) until set, so the three observers may be null.
     */
    public static class RtcEngineParameters {
        public String appId;
        public String token;
        public String optionalInfo;
        public int channelProfile;
        public int clientRole;
        public int audioProfile;
        public int audioScenario;
        public boolean enableVideo;
        public boolean defaultMuteAllRemoteAudioStreams;
        public boolean defaultMuteAllRemoteVideoStreams;
        public IAudioFrameObserver audioFrameObserver;
        public IVideoFrameObserver videoFrameObserver;
        public IMetadataObserver metadataObserver;
    }
}
