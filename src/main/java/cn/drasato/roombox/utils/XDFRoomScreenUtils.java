/*
 * Delegates the screen width, screen height and tablet check to RoomBoxScreenUtils unchanged.
 */
package cn.drasato.roombox.utils;

import com.briralin.tools.RoomBoxScreenUtils;

/**
 * Screen size and tablet check, as RoomBoxScreenUtils measures them.
 */
public final class XDFRoomScreenUtils {

    private XDFRoomScreenUtils() {
    }

    public static int getScreenWidth() {
        return RoomBoxScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return RoomBoxScreenUtils.getScreenHeight();
    }

    public static boolean isTablet() {
        return RoomBoxScreenUtils.isTablet();
    }
}
