/*
 * Formats a second count as two-digit minutes and seconds; minutes are not capped at 59, so 3725
 * gives 62:05.
 */
package com.briralin.audiorecord.utils

import java.util.Locale

object TimeUtils {

    /** Seconds as mm:ss, e.g. 75 -> 01:15. */
    fun formatSeconds(seconds: Int): String {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
