/*
 * Builds one log line from a timestamp, a level tag and the message, separated by single spaces
 * and ended by the platform line separator.
 */
package com.log.writer

import java.text.SimpleDateFormat
import java.util.Locale

internal class LogFormatter {
    private val mSeparator: String
    private val mLineSeparator: String
    private val mFormatter: SimpleDateFormat

    init {
        mSeparator = " "
        mLineSeparator = System.getProperty("line.separator", "\n")
        mFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
    }

    fun format(log: String, time: Long, level: Int): String {
        return mFormatter.format(time) + mSeparator +
                getLevel(level) + mSeparator +
                log + mLineSeparator
    }

    /**
     * Levels 0 to 5 map to V, D, I, W, E and A, so 1 gives "[D]"; any other number yields "[WTF]".
     */
    private fun getLevel(level: Int): String {
        when (level) {
            0 -> return "[V]"
            1 -> return "[D]"
            2 -> return "[I]"
            3 -> return "[W]"
            4 -> return "[E]"
            5 -> return "[A]"
            else -> return "[WTF]"
        }
    }
}
