/*
 * Modes for a mute-video click: ignored, or own view only.
 */
package com.briralin.course.ui.video.func

enum class MuteVideoFuncType {
    Disable, //不响应
    MuteSelf //只能点击自己
}
