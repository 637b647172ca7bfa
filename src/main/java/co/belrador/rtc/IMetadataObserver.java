/*
 * Declares send and receive hooks for timestamped metadata bytes, a size limit query and two int
 * type codes.
 */
package co.belrador.rtc;

/**
 * 媒体附加信息的观察者
 */
public interface IMetadataObserver {
    int UNKNOWN_METADATA = -1;
    int VIDEO_METADATA = 0;

    int getMaxMetadataSize();

    byte[] onReadyToSendMetadata(long timeStampMs);

    void onMetadataReceived(byte[] buffer, int uid, long timeStampMs);
}
