/*
 * Turns touch events into drag callbacks. ACTION_DOWN resets the state and reports drag start.
 * Each ACTION_MOVE reports the raw-coordinate delta since the previous event. ACTION_UP reports
 * the end only if the pointer has strayed at least 5 px from the down point on either axis.
 */
package app.quarivo.anim.touch

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class DragTouchListener(
    val callback: DragCallback?
) : View.OnTouchListener {

    var moved = false
    var lastRawX = 0
    var lastRawY = 0
    var downX = 0
    var downY = 0
    private var downRawX = 0
    private var downRawY = 0
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downX = event.x.toInt()
                downY = event.y.toInt()
                downRawX = lastRawX
                downRawY = lastRawY
                callback?.onDragStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()
                // Deltas are taken from the previous event, not the down point, so
                // updateViewLayout receives incremental steps; e.g. raw x 120 then 127 gives dx 7.
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY
                //滑动过程中动态更新控件内容
                callback?.updateViewLayout(dx, dy)
                lastRawX = rawX
                lastRawY = rawY
                // The 5 px threshold is measured in raw screen coordinates from the down point.
                val vx = rawX - downRawX
                val vy = rawY - downRawY
                if ((abs(vx) >= 5) || (abs(vy) >= 5)) { //轻微的滑动不算滑动事件
                    moved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    //滑动结束时通知回调
                    callback?.onDragEnd(event.rawX.toInt())
                }
            }
        }
        // While moved is false the event also goes on to the view's own onTouchEvent; once a drag
        // is recognised this listener consumes it.
        return moved
    }
}
