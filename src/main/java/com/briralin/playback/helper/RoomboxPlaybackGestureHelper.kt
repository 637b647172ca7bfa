/*
 * Turns raw touches on the player into calls on RoomboxPlayerGestureListener. onTouchEvent tracks
 * fingers itself for down, up and two-finger panning, then passes every event to a GestureDetector
 * for taps and one-finger scrolls and to a ScaleGestureDetector for pinch zoom. A two-finger drag
 * is reported as the movement of the midpoint between the fingers. A pinch is reported as a
 * cumulative zoom factor clamped between 1 and 4.
 */
package com.briralin.playback.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.max
import kotlin.math.min

class RoomboxPlaybackGestureHelper(
    context: Context,
    val l: RoomboxPlayerGestureListener?
) {

    companion object {
        /**
         * Bounds applied to the cumulative zoom factor in PlayerScaleListener.
         */
        const val MIN_SCALE_FACTOR = 1.0f
        const val MAX_SCALE_FACTOR = 4.0f
    }

    private val scaleGestureDetector = ScaleGestureDetector(context, PlayerScaleListener())
    private val gestureDetector = GestureDetector(context, PlayerGestureListener())
    private var isPoint = false
    private var pointCount = 0
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f
    private var mLastTouchOtherX = 0f
    private var mLastTouchOtherY = 0f
    private var isFirstPoint = true
    private var hasOtherPoint = false

    fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastTouchX = motionEvent.x
                mLastTouchY = motionEvent.y
                pointCount = 1
                isFirstPoint = true
                // Resetting here makes one-finger scrolling possible again at the start of each
                // new gesture.
                hasOtherPoint = false
                l?.onDown()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointCount += 1
                isFirstPoint = false
                hasOtherPoint = true
                isPoint = true
                // Both fingers' baselines are recorded when the second finger lands; a third
                // finger leaves them unchanged.
                if (motionEvent.pointerCount == 2) {
                    mLastTouchX = motionEvent.getX(0)
                    mLastTouchY = motionEvent.getY(0)
                    mLastTouchOtherX = motionEvent.getX(1)
                    mLastTouchOtherY = motionEvent.getY(1)
                }
                l?.onMultiPointerDown()
            }
            MotionEvent.ACTION_MOVE -> {
                //双手触摸屏幕
                if (motionEvent.pointerCount == 2) {
                    val eventX0 = motionEvent.getX(0)
                    val eventY0 = motionEvent.getY(0)
                    val eventX1 = motionEvent.getX(1)
                    val eventY1 = motionEvent.getY(1)
                    // Example: fingers move from (100,100) and (200,100) to (110,120) and
                    // (210,120). The midpoint moves from (150,100) to (160,120), so translate
                    // receives (-10,-20). The stored points are then updated so each move reports
                    // only its own step.
                    val oldCenterX = (mLastTouchX + mLastTouchOtherX) / 2
                    val oldCenterY = (mLastTouchY + mLastTouchOtherY) / 2
                    val newCenterX = (eventX0 + eventX1) / 2
                    val newCenterY = (eventY0 + eventY1) / 2
                    val transX = newCenterX - oldCenterX
                    val transY = newCenterY - oldCenterY
                    mLastTouchX = eventX0
                    mLastTouchY = eventY0
                    mLastTouchOtherX = eventX1
                    mLastTouchOtherY = eventY1
                    //最多两指移动
                    l?.translate(-transX, -transY)
                }
            }
            MotionEvent.ACTION_UP -> {
                pointCount = 0
                isPoint = false
                l?.onUp()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                pointCount -= 1
                isPoint = pointCount > 1
            }
            else -> {
            }
        }
        //识别手指滚动
        val gestureHandled = gestureDetector.onTouchEvent(motionEvent)
        //识别手指多点触控双手缩放
        val scaleHandled = scaleGestureDetector.onTouchEvent(motionEvent)
        return gestureHandled || scaleHandled
    }

    inner class PlayerScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * The listener is created once, so the factor carries over between pinches. For example, a
         * factor of 3 with a scaleFactor of 1.5 gives 4.5, which is clamped to 4.
         */
        private var factor = MIN_SCALE_FACTOR

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            factor *= detector.scaleFactor
            factor = max(MIN_SCALE_FACTOR, min(factor, MAX_SCALE_FACTOR))
            // The pivot arguments are always 0.5f and 0.5f, whatever the finger positions.
            l?.scale(0.5f, 0.5f, factor)
            return true
        }
    }

    inner class PlayerGestureListener : RoomBoxSimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            l?.onSingleTapConfirmed()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            l?.onDoubleTap()
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // hasOtherPoint stays true until the next ACTION_DOWN, so the remaining finger does
            // not scroll even after the second finger lifts.
            if (hasOtherPoint) {
                //双手操作不识别单手滚动,防止出现双指缩放也有单独的单指滚动
                return false
            }
            // A scroll with a null event is not passed on and is reported as unhandled.
            if (e1 != null && e2 != null) {
                l?.onSingleScroll(e1, e2, distanceX, distanceY)
                return true
            }
            return false
        }
    }
}
