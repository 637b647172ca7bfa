/*
 * Pairs a byte array with a byte count in final fields.
 */
package com.tang.xdf.sdk;

/**
 * 音视频包：TangRtcChannel 把原生包复制成字节数组后交给 IPacketObserver
 */
public class Packet {
    private final byte[] buffer;
    private final int size;

    public Packet(byte[] buffer, int size) {
        // The array is kept as given, not copied, and size is not compared with its length.
        this.buffer = buffer;
        this.size = size;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getSize() {
        return size;
    }
}
