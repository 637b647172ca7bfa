package cn.drasato.roombox.constants;

/**
 * SharedPreferences keys.
 */
public class XDFRoomSPConstants {
    /** 用户已确认低性能模式提示 */
    public static final String USER_LOW_PERFORMANCE = "user_low_performance";
}
