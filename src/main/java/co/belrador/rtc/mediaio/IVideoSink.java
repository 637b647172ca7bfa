/*
 * Lifecycle callbacks of a custom renderer, together with the buffer type and pixel format it
 * reports.
 */
package co.belrador.rtc.mediaio;

/**
 * 自定义视频渲染器
 */
public interface IVideoSink {
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getPixelFormat();
}
