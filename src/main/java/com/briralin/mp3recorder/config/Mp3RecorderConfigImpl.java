/*
 * Holds the recording and MP3 encoding settings, with defaults of microphone input, 44100 Hz, mono
 * 16-bit PCM, quality 7 and bitrate 48. Two setters keep derived values in step: the channel
 * setter sets the MP3 channel count, and the format setter sets the bytes per sample that the
 * recording thread uses to size its buffer.
 */
package com.briralin.mp3recorder.config;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * MP3 配置实现类
 */
public class Mp3RecorderConfigImpl implements IMp3RecorderConfig {
    private int mAudioSource = MediaRecorder.AudioSource.MIC;
    private int mSampleingRate = 44100;
    private int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Two bytes per sample match the default 16-bit encoding; only setAudioFormat changes this
     * value.
     */
    private int mBytesPerFrame = 2;
    private int mMp3Quality = 7;
    /**
     * This is the channel count passed to the MP3 encoder; 1 matches the default mono input.
     */
    private int mMp3ChannelConfig = 1;
    private int mMp3Bitrate = 48;

    @Override
    public void setAudioSource(int mAudioSource) {
        this.mAudioSource = mAudioSource;
    }

    @Override
    public int getAudioSource() {
        return mAudioSource;
    }

    @Override
    public void setSampleingRate(int mSampleingRate) {
        this.mSampleingRate = mSampleingRate;
    }

    @Override
    public int getSampleingRate() {
        return mSampleingRate;
    }

    @Override
    public void setChannelConfig(int mChannelConfig) {
        this.mChannelConfig = mChannelConfig;
        // Only mono and stereo update the MP3 channel count; any other input leaves it at its
        // previous value.
        if (mChannelConfig == AudioFormat.CHANNEL_IN_MONO) {
            //设置输出格式为单声道，当前不立体声
            mMp3ChannelConfig = 1;
        } else if (mChannelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            mMp3ChannelConfig = 2;
        }
    }

    @Override
    public int getChannelConfig() {
        return mChannelConfig;
    }

    @Override
    public int getMp3ChannelConfig() {
        return mMp3ChannelConfig;
    }

    /**
     * Values other than 8-bit or 16-bit PCM are dropped silently, so the format and the bytes per
     * sample always agree. For example, passing ENCODING_PCM_8BIT stores it and sets bytes per
     * sample to 1.
     */
    @Override
    public void setAudioFormat(int mAudioFormat) {
        //当目前不是 ENCODING_PCM_8BIT 或者 ENCODING_PCM_16BIT 时，提前返回
        if (mAudioFormat != AudioFormat.ENCODING_PCM_8BIT && mAudioFormat != AudioFormat.ENCODING_PCM_16BIT) {
            return;
        }
        this.mAudioFormat = mAudioFormat;
        if (AudioFormat.ENCODING_PCM_16BIT == mAudioFormat) {
            //设置每帧的字节数
            mBytesPerFrame = 2;
        } else {
            mBytesPerFrame = 1;
        }
    }

    @Override
    public int getAudioFormat() {
        return mAudioFormat;
    }

    @Override
    public int getBytesPerFrame() {
        return mBytesPerFrame;
    }

    @Override
    public void setMp3Quality(int mMp3Quality) {
        this.mMp3Quality = mMp3Quality;
    }

    @Override
    public int getMp3Quality() {
        return mMp3Quality;
    }

    @Override
    public void setMp3Bitrate(int mMp3Bitrate) {
        this.mMp3Bitrate = mMp3Bitrate;
    }

    @Override
    public int getMp3Bitrate() {
        return mMp3Bitrate;
    }

}
