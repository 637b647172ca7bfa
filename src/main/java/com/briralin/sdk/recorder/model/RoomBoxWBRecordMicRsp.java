/*
 * A plain answer object filled field by field through setters. Only state has a getter, so a
 * caller holding the answer can still see which request state it was built for.
 */
package com.briralin.sdk.recorder.model;

/**
 * The answer to a recordMic request: the requested state, its status and the audio format.
 */
public class RoomBoxWBRecordMicRsp {

    private String state;
    private int statusCode;
    /**
     * audioFormat, channel, sampleBytes and sampleRate describe the recorded audio. Nothing in
     * this class sets them, so each stays null or 0 until its setter runs.
     */
    private String audioFormat;
    private int channel;
    private int sampleBytes;
    private int sampleRate;
    private String requestId;
    private String errorInfo;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setAudioFormat(String audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSampleBytes(int sampleBytes) {
        this.sampleBytes = sampleBytes;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
