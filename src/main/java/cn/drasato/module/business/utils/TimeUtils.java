package cn.drasato.module.business.utils;

import java.util.Locale;

/**
 * Durations as text.
 */
public class TimeUtils {

    /** A duration as HH:mm:ss (mm:ss under an hour). */
    public static String millis2SimpleFitTimeSpan(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
