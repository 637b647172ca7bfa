/*
 * Converts between epoch milliseconds and text or calendar fields, all in the device's default
 * time zone and locale. Every formatting or parsing call builds its own SimpleDateFormat, so no
 * formatter instance is shared between threads. isToday is isSameDay measured against the current
 * clock.
 */
package cn.drasato.roombox.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：毫秒与文字之间的转换，默认格式 yyyy-MM-dd HH:mm:ss（本地时区）
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        // A pattern that SimpleDateFormat cannot read makes its constructor throw
        // IllegalArgumentException. That exception is not caught here.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 年、月、日（月份从 1 开始），例如 {"2024", "3", "7"}
     */
    public static String[] millis2StringArray(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new String[]{
                String.valueOf(calendar.get(Calendar.YEAR)),
                String.valueOf(calendar.get(Calendar.MONTH) + 1),
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
        };
    }

    /**
     * 按默认格式解析，解析失败返回 -1
     */
    public static long string2Millis(String time) {
        try {
            // parse(String) only needs the start of the text to match. "2024-03-07 08:00:00" gives
            // that local time in milliseconds, and trailing extra text is ignored.
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * 解析失败返回 null
     */
    public static Date string2Date(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        // Year and day-of-year together identify one calendar day. For example, 23:59 on one day
        // and 00:01 on the next give false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
