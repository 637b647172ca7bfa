/*
 * Date helpers built on one shared yyyy-MM-dd formatter.
 */
package com.log.writer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object Util {
    private val sDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val currentTime: Long
        get() {
            val time = System.currentTimeMillis()

            try {
                // Formatting and then parsing drops the time of day, giving local midnight of
                // today in milliseconds; any failure yields 0.
                val date = sDateFormat.parse(sDateFormat.format(Date(time)))
                return date?.time ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0L
        }

    /**
     * Parses a yyyy-MM-dd string to its local midnight; bad input prints the error and returns 0.
     */
    fun parseTime(dateStr: String): Long {
        try {
            val d = sDateFormat.parse(dateStr)
            return d?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }
}
