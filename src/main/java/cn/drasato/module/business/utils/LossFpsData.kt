/*
 * Carries the lowest fps seen during a low-fps stretch and that stretch's length in milliseconds.
 */
package cn.drasato.module.business.utils

data class LossFpsData(val minUpLoadFps: Int, val duration: Long)
