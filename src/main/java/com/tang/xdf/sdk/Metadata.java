/*
 * Holds one metadata item in final fields set once by the constructor: sender uid, bytes, byte
 * count and millisecond timestamp.
 */
package com.tang.xdf.sdk;

/**
 * 媒体附加信息：TangRtcChannel 把原生数据复制成字节数组后交给 IMetadataObserver
 */
public class Metadata {
    private final long uid;
    private final byte[] buffer;
    private final int size;
    private final long timeStampMs;

    public Metadata(long uid, byte[] buffer, int size, long timeStampMs) {
        this.uid = uid;
        // Keeps the caller's array itself, so getBuffer returns that same array. size is stored
        // separately and not checked against the array's length.
        this.buffer = buffer;
        this.size = size;
        this.timeStampMs = timeStampMs;
    }

    public long getUid() {
        return uid;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getSize() {
        return size;
    }

    public long getTimeStampMs() {
        return timeStampMs;
    }
}
