// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

/** Customised build: told when a renderer view leaves its window. */
public interface RenderViewChangeEvent {
    void onDetachedFromWindow();
}
