package com.briralin.playback.helper

/**
 * 视频两根手指事件回调接口
 */
interface ITwoFingerListener {

    //缩放
    fun scale(x: Float, y: Float, factor: Float)

    //移动
    fun translate(dx: Float, dy: Float)
}
