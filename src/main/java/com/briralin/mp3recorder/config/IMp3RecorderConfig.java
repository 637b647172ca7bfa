package com.briralin.mp3recorder.config;

/**
 * 录音配置类接口
 */
public interface IMp3RecorderConfig {
    /** 设置录音源 默认录音源为 {@link android.media.MediaRecorder.AudioSource#MIC} */
    void setAudioSource(int audioSource);

    int getAudioSource();

    /** 采样率设置 默认 44100 Hz */
    void setSampleingRate(int sampleingRate);

    int getSampleingRate();

    /** 默认值 {@link android.media.AudioFormat#CHANNEL_IN_MONO} */
    void setChannelConfig(int channelConfig);

    int getChannelConfig();

    /**
     * A channel count for the MP3 encoder (1 for mono), not an AudioFormat mask.
     */
    int getMp3ChannelConfig();

    /** 设置音频格式 默认{@link android.media.AudioFormat#ENCODING_PCM_16BIT} 编码16位 */
    void setAudioFormat(int audioFormat);

    int getAudioFormat();

    /**
     * Bytes per PCM sample, 2 for 16-bit and 1 for 8-bit; used to convert AudioRecord's buffer
     * size from bytes to samples.
     */
    int getBytesPerFrame();

    /** MP3音频质量 {@link com.briralin.mp3recorder.Transcoding#TranscodingInit(int, int, int, int, int)} */
    void setMp3Quality(int quality);

    int getMp3Quality();

    /** MP3比特率 {@link com.briralin.mp3recorder.Transcoding#TranscodingInit(int, int, int, int, int)} */
    void setMp3Bitrate(int bitrate);

    int getMp3Bitrate();
}
