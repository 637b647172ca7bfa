package com.briralin.playback.helper

import android.view.MotionEvent

/**
 * 单手指事件回调
 */
interface ISingleFingerListener {
    /**
     * 单击视频
     */
    fun onSingleTapConfirmed()

    /**
     * 双击
     */
    fun onDoubleTap()

    /**
     * 在video手指滑动事件回调
     */
    fun onSingleScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
}
