/*
 * Adds three engine callbacks with empty bodies to IRtcEngineEventHandler, so a subclass can
 * extend this class instead of the base with no other change.
 */
package co.belrador.rtc;

/**
 * 带传输质量回调的引擎事件回调
 */
public abstract class IRtcEngineEventHandlerEx extends IRtcEngineEventHandler {
    public void onAudioTransportQuality(int uid, int bitrate, int delay, int lost) {
    }

    public void onRecap(byte[] data) {
    }

    public void onVideoTransportQuality(int uid, int bitrate, int delay, int lost) {
    }
}
