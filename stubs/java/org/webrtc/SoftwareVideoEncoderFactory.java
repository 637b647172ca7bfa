// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
