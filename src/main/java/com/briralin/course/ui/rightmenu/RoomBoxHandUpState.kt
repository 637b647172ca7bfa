/*
 * Each state carries the fixed prompt text to display for it.
 */
package com.briralin.course.ui.rightmenu

/**
 * 举手提示：举手、放下，以及老师允许/禁止举手时的提示文字
 */
enum class RoomBoxHandUpState(val text: String) {
    HandUp("已举手"),
    HandDown("已放下"),
    Enable("老师已允许举手"),
    Disable("老师已禁止举手")
}
