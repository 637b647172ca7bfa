// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

public class HardwareVideoEncoder {
    /** Customised build: the EGL context shared with externally fed texture frames. */
    public static EglBase.Context kExternalSharedContext;
}
