/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 */
package com.tencent.cos.xml.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getFormatTime(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
