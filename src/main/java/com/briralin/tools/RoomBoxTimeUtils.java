package com.briralin.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times with a pattern.
 */
public final class RoomBoxTimeUtils {

    private RoomBoxTimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        return dateFormat(new Date(millis), pattern);
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
