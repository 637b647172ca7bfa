/*
 * Lifecycle of a custom video source; onInitialize passes in the consumer that the source feeds
 * frames to.
 */
package co.belrador.rtc.mediaio;

/**
 * 自定义视频源
 */
public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
