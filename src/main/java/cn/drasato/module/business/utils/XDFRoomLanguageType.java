/*
 * Integer codes for the app language setting, where 0 means follow the system language.
 */
package cn.drasato.module.business.utils;

public class XDFRoomLanguageType {
    //跟随系统
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    //英语
    public static final int LANGUAGE_EN = 1;
    //中文简体
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;
    // 中文 繁体
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;
}
