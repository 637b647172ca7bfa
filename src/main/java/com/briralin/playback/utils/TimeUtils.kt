/*
 * Date and duration formatting helpers used by playback.
 */
package com.briralin.playback.utils

import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * FileName: TimeUtils
 * Description: 时间工具类
 */
object TimeUtils {

    /**
     * Two millisecond timestamps count as the same day when their year, month and day of month
     * match in the device's default time zone. A single Calendar is reused for both timestamps.
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time1
        val year1 = calendar.get(Calendar.YEAR)
        val month1 = calendar.get(Calendar.MONTH)
        val day1 = calendar.get(Calendar.DAY_OF_MONTH)

        calendar.timeInMillis = time2
        val year2 = calendar.get(Calendar.YEAR)
        val month2 = calendar.get(Calendar.MONTH)
        val day2 = calendar.get(Calendar.DAY_OF_MONTH)
        return year1 == year2 && month1 == month2 && day1 == day2
    }

    @JvmStatic
    fun generateTime(time: Long): String {
        // The input is in milliseconds, and partial seconds are truncated. Hours are not wrapped
        // at 24. For example, 3725000 gives 01:02:05, while 65000 has zero hours and gives 01:05.
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
        }
    }

}
