/*
 * Three hooks: a size limit, a boolean answer before metadata is sent, and delivery of received
 * metadata.
 */
package com.tang.xdf.sdk;

/**
 * 媒体附加信息的观察者
 */
public interface IMetadataObserver {
    int getMaxMetadataSize();

    boolean onReadyToSendMetadata(Metadata metadata);

    void onMetadataReceived(Metadata metadata);
}
