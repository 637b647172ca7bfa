/*
 * Maps a percentage, clamped to 10–80, to a colour that runs from translucent yellow toward an
 * opaque dark colour. For example, 40 gives a factor of 0.5, which yields argb(90, 105, 95, 30).
 */
package com.briralin.playback.utils

import android.graphics.Color

/**
 * 根据百分比生成不同透明度的黄色
 * @param blueFilterPercent 范围从 10～80
 */
fun getFilterColor(blueFilterPercent: Int): Int {
    val actualPercent = when {
        blueFilterPercent < 10 -> 10
        blueFilterPercent > 80 -> 80
        else -> blueFilterPercent
    }
    val realPercent = actualPercent / 80f

    val maxA = 180f

    val startR = 200
    val endR = 10
    val lastR = (startR - (startR - endR) * realPercent).toInt()

    val startG = 180
    val endG = 10
    val lastG = (startG - (startG - endG) * realPercent).toInt()

    val startH = 60
    val endH = 0
    val lastH = (startH - (startH - endH) * realPercent).toInt()

    val lastA = (maxA * realPercent).toInt()

    return Color.argb(lastA, lastR, lastG, lastH)
}
