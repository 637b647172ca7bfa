package com.briralin.mp3recorder;

/**
 * Native 接口
 */
public class Transcoding {

    /**
     * An instance method, unlike the encoding calls, which are static and take the context handle
     * returned by TranscodingInit.
     */
    public native void TranscodingToMp3(String PCMpath, String Mp3path);

    /**
     * 初始化 mp3 转码环境
     *
     * @param inSampleRate  采样率
     * @param channelConfig 音频格式 单声道 / 立体声
     * @param outSampleRate mp3 音频采样率
     * @param bitrate       mp3 比特率
     * @param mp3Quality    音频质量
     */
    public static native long TranscodingInit(int inSampleRate, int channelConfig, int outSampleRate, int bitrate, int mp3Quality);

    /**
     * 编码数据
     */
    public static native int TranscodingEncode(long context, short[] buffer_l, short[] buffer_r, int samples, byte[] mp3Buf);


    /**
     * flush 缓冲区数据
     *
     * @param mp3Buf 由 Encode 函数初始化的指定长度的 buffer 对象
     */
    public static native int TranscodingFlush(long context, byte[] mp3Buf);


    /**
     * 关闭转码环境
     */
    public static native void TranscodingClose(long context);

    /**
     * 获取 so 库的版本
     */
    public native String getTranscodingVersion();

    /**
     * loadLibrary so库
     */
    static {
        // Runs once, on first use of the class; if the library cannot be loaded, class
        // initialization fails and no method here can be called.
        System.loadLibrary("roomboxmp3transcoder");
    }
}
