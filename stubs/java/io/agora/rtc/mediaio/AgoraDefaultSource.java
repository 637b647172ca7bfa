// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only.
package io.agora.rtc.mediaio;

/** The engine's own camera source: the stand-in captures nothing. */
public class AgoraDefaultSource implements IVideoSource {
    @Override public boolean onInitialize(IVideoFrameConsumer consumer) { return true; }
    @Override public boolean onStart() { return true; }
    @Override public void onStop() {}
    @Override public void onDispose() {}
    @Override public int getBufferType() { return MediaIO.BufferType.TEXTURE.intValue(); }
    @Override public int getCaptureType() { return 0; }
    @Override public int getContentHint() { return 0; }
}
