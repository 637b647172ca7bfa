/*
 * Builds the trial-viewing prompt strings, turning a duration in seconds into Chinese minute and
 * second wording.
 */
package com.briralin.playback.utils

import kotlin.jvm.JvmStatic

object RoomboxTextUtils {

    @JvmStatic
    fun createTrailTip(duration: Long): String {
        return "当前视频可试看" + getTimeStr(duration) + "~"
    }

    private fun getTimeStr(duration: Long): String {
        // Worked examples: 45 gives 45秒钟, 125 gives 2分5秒, and 120 gives 2分钟 because there are no
        // leftover seconds.
        return when {
            duration < 60 -> {
                "${duration}秒钟"
            }

            duration % 60 > 0 -> {
                val minute = duration / 60
                val second = duration % 60
                "${minute}分${second}秒"
            }

            else -> {
                "${duration / 60}分钟"
            }
        }
    }

    @JvmStatic
    fun createTrailAndUnEnableTip(duration: Long): String {
        return "当前视频禁止拖动调整进度，可试看" + getTimeStr(duration) + "哦～"
    }

}
