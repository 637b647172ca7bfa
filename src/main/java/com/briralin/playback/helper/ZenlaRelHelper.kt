/*
 * Reads and writes two preference values through PlayerSpUtils, both stored as strings: a saved
 * net time and a guide-shown flag. Each read falls back to 0 or false when the stored text is
 * missing or does not parse.
 */
package com.briralin.playback.helper

import android.content.Context
import com.briralin.playback.utils.PlayerSpUtils

class ZenlaRelHelper {
    companion object {
        private const val SP_NET_TIME = "net_status_time"

        // 引导是否已显示
        private const val SP_GUIDE_SHOWN = "is_guide_shown"

        fun readSaveNetTime(context: Context): Long {
            val time = PlayerSpUtils.get(
                context, SP_NET_TIME, 0.toString()
            )
            return try {
                // Non-numeric text throws NumberFormatException, which is caught, giving 0; a null
                // result also gives 0.
                time?.toLong() ?: 0L
            } catch (e: NumberFormatException) {
                0L
            }
        }

        fun saveNetTime(context: Context, time: String) {
            PlayerSpUtils.put(context, SP_NET_TIME, time)
        }

        fun isGuideShown(context: Context): Boolean {
            val value =
                PlayerSpUtils.get(context, SP_GUIDE_SHOWN, false.toString())
            return try {
                // Kotlin's toBoolean is true only for "true" in any letter case; any other text
                // gives false.
                value.toBoolean()
            } catch (_: Exception) {
                false
            }

        }

        fun saveGuideShon(context: Context) {
            // Nothing in this class sets the flag back to false.
            PlayerSpUtils.put(context, SP_GUIDE_SHOWN, true.toString())
        }
    }
}
