/*
 * Names where a moving video goes: the wall or the wheel.
 */
package com.briralin.course.ui.upperwall

/**
 * 视频移动的目的地：上墙、回到轮播区，或未知
 */
enum class DistinationType {
    TO_WALL,
    TO_WHEEL,
    UNKNOWN
}
