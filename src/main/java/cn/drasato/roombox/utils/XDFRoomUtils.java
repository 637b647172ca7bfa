package cn.drasato.roombox.utils;

import android.app.Application;

import com.briralin.tools.RoomBoxUtils;

/**
 * The running Application, as RoomBoxUtils finds it.
 */
public final class XDFRoomUtils {

    private XDFRoomUtils() {
    }

    public static Application getApp() {
        return RoomBoxUtils.getApp();
    }
}
