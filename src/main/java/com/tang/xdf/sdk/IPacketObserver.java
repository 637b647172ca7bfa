/*
 * Four hooks, one for each direction and media kind, and each sees the packet before it goes on.
 */
package com.tang.xdf.sdk;

/**
 * 收发音视频包的观察者，返回 false 时丢弃该包
 */
public interface IPacketObserver {
    boolean onSendAudioPacket(Packet packet);

    boolean onSendVideoPacket(Packet packet);

    boolean onReceiveAudioPacket(Packet packet);

    boolean onReceiveVideoPacket(Packet packet);
}
