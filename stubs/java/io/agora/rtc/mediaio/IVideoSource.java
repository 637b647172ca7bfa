// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);
    boolean onStart();
    void onStop();
    void onDispose();
    int getBufferType();
    int getCaptureType();
    int getContentHint();
}
