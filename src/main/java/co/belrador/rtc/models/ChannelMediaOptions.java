/*
 * Two flags, both true by default, that turn automatic subscription to remote audio and video on
 * or off.
 */
package co.belrador.rtc.models;

/**
 * 加入频道时是否自动订阅远端音视频
 */
public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
