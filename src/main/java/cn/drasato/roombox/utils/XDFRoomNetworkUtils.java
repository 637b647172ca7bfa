/*
 * Reports connectivity and network type by delegating to RoomBoxNetworkUtils, adding nothing of
 * its own.
 */
package cn.drasato.roombox.utils;

import com.briralin.tools.RoomBoxNetworkUtils;

/**
 * Network state, as RoomBoxNetworkUtils reads it.
 */
public final class XDFRoomNetworkUtils {

    private XDFRoomNetworkUtils() {
    }

    public static boolean isConnected() {
        return RoomBoxNetworkUtils.isConnected();
    }

    public static RoomBoxNetworkUtils.NetworkType getNetworkType() {
        return RoomBoxNetworkUtils.getNetworkType();
    }
}
