package com.briralin.course.ui.operation

/**
 * 请求小窗播放的结果：true 为已进入小窗，false 为未进入
 */
interface OnFloatingPlayCallback {
    fun onFloatingPlay(floating: Boolean)
}
