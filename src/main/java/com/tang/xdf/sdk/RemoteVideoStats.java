/*
 * Mutable holder of thirteen int statistics for one remote video stream, each with a plain getter
 * and setter and no checks. Fields start at 0, so an unset value cannot be told apart from a real
 * zero. IRtcEngineEventHandler.onRemoteVideoStats delivers an instance.
 */
package com.tang.xdf.sdk;

/**
 * 远端视频流统计：TangRtcEngineImpl 从原生统计逐项转换而来
 */
public class RemoteVideoStats {
    /**
     * An int, while the event handlers pass uids as long. A long above 2147483647 narrowed into
     * this field wraps around; for example, 4294967295 becomes -1.
     */
    private int uid;
    private int delay;
    private int width;
    private int height;
    private int receivedBitrate;
    private int decoderOutputFrameRate;
    private int rendererOutputFrameRate;
    private int packetLossRate;
    /**
     * Kept as a plain int, not a wrapper type, so any number fits without conversion.
     */
    private int rxStreamType;
    private int totalFrozenTime;
    private int frozenRate;
    private int totalActiveTime;
    private int publishDuration;

    public int getUid() {
        return uid;
    }

    /**
     * Stores any int, negative included; no setter here validates its input.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getReceivedBitrate() {
        return receivedBitrate;
    }

    public void setReceivedBitrate(int receivedBitrate) {
        this.receivedBitrate = receivedBitrate;
    }

    public int getDecoderOutputFrameRate() {
        return decoderOutputFrameRate;
    }

    public void setDecoderOutputFrameRate(int decoderOutputFrameRate) {
        this.decoderOutputFrameRate = decoderOutputFrameRate;
    }

    public int getRendererOutputFrameRate() {
        return rendererOutputFrameRate;
    }

    public void setRendererOutputFrameRate(int rendererOutputFrameRate) {
        this.rendererOutputFrameRate = rendererOutputFrameRate;
    }

    public int getPacketLossRate() {
        return packetLossRate;
    }

    public void setPacketLossRate(int packetLossRate) {
        this.packetLossRate = packetLossRate;
    }

    public int getRxStreamType() {
        return rxStreamType;
    }

    public void setRxStreamType(int rxStreamType) {
        this.rxStreamType = rxStreamType;
    }

    public int getTotalFrozenTime() {
        return totalFrozenTime;
    }

    public void setTotalFrozenTime(int totalFrozenTime) {
        this.totalFrozenTime = totalFrozenTime;
    }

    public int getFrozenRate() {
        return frozenRate;
    }

    /**
     * Like every setter here, it only assigns. The class never derives one field from another, so
     * frozenRate is not computed from totalFrozenTime and totalActiveTime.
     */
    public void setFrozenRate(int frozenRate) {
        this.frozenRate = frozenRate;
    }

    public int getTotalActiveTime() {
        return totalActiveTime;
    }

    public void setTotalActiveTime(int totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }

    public int getPublishDuration() {
        return publishDuration;
    }

    /**
     * Last of the setters. The class defines no equals, hashCode or toString, so instances compare
     * by identity.
     */
    public void setPublishDuration(int publishDuration) {
        this.publishDuration = publishDuration;
    }
}
