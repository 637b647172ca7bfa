package com.briralin.course.ui.video.func

/**
 * Decides which tiles react to audio taps. Only MuteOthers reaches other users.
 */
enum class MuteAudioFuncType {
    Disable, //不响应
    MuteSelf, //只能点击自己
    MuteOthers //可点击多个人
}
