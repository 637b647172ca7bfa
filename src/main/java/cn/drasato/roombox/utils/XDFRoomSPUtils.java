package cn.drasato.roombox.utils;

import com.briralin.tools.RoomBoxSPUtils;

/**
 * The app's preferences: the same "xdfroom" file and value rules as RoomBoxSPUtils.
 */
public class XDFRoomSPUtils extends RoomBoxSPUtils {
}
