package cn.drasato.roombox.utils;

import com.briralin.tools.RoomBoxSizeUtils;

/**
 * dp to px, as RoomBoxSizeUtils converts it.
 */
public final class XDFRoomSizeUtils {

    private XDFRoomSizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return RoomBoxSizeUtils.dp2px(dpValue);
    }
}
