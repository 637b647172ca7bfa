/*
 * Thin logging wrappers that forward each message to the matching Orhanobut Logger level; the
 * extra boolean and int arguments do not change the output. Single-argument methods go through
 * their two-argument forms. The info chain runs from i(msg) to i(msg, false) to i(msg, false,
 * JSON_INDENT) before calling Logger.i.
 */
package cn.drasato.module.business.utils;

import com.orhanobut.logger.Logger;

public final class XRLog {

    /**
     * The string constants are prefixes and tags callers can place in messages; none is added here
     * automatically.
     */
    public static final String DRAG_LOG = "DRAG -> ";

    public static final String IJK_TEST_TAG = "ijk -> ";

    public static final String TAG = "XRLog";

    public static final String IJK_TAG = "[Player]";

    public static final String FU_LOG = "FU -> ";

    public static void i(String msg, int level) {
        Logger.i(msg);
    }

    public static void i(String msg) {
        i(msg, false);
    }

    public static void i(String text, boolean parseJson) {
        i(text, parseJson, JSON_INDENT);
    }

    public static void i(String msg, boolean output, int json_indent) {
        Logger.i(msg);
    }

    public static void d(String msg) {
        d(msg, false);
    }

    public static void d(String msg, boolean output) {
        Logger.d(msg);
    }

    public static void e(String msg) {
        e(msg, false);
    }

    public static void e(String s, boolean b) {
        Logger.e(s);
    }

    public static void v(String msg) {
        v(msg, false);
    }

    public static void v(String s, boolean b) {
        Logger.v(s);
    }

    public static void w(String msg) {
        w(msg, false);
    }

    public static void w(String s, boolean b) {
        Logger.w(s);
    }

    /**
     * A compile-time constant, so its use above its declaration still reads 3.
     */
    private static final int JSON_INDENT = 3;

    public static void v(String msg, String ijk) {
    }

    public static void d(String msg, String ijk) {
    }

    public static void i(String text, String ijk) {
    }

    public static void i(String text, String ijk, boolean wit_ijk) {
    }

    public static void e(String s, String ijk) {
    }

    public static void e(String s, String ijk, boolean wit_ijk) {
    }

    public static void w(String msg, String ijk) {
    }

    private static String getCauseMessage(Exception e) {
        return null == e.getCause() ? (e.toString()) : e.getCause().getMessage();
    }
}
