/*
 * Tells the upper-wall animation callback whether it fires at the start or at the end.
 */
package com.briralin.course.ui.upperwall

/**
 * 上墙动画回调的时机：动画开始、动画结束，或未知
 */
enum class CalbackType {
    ANIM_START,
    ANIM_END,
    UNKNOW
}
