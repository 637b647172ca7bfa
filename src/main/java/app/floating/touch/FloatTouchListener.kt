/*
 * Turns touches on the floating view into drags. Each move passes the offset since the previous
 * event to FloatControllerImpl.updateViewLayout, so the view follows the finger. Once the finger
 * strays 5 px from the press point on either axis, the gesture counts as a drag, and on release
 * floatingAdsorb snaps the view to an edge.
 */
package app.floating.touch

import android.view.MotionEvent
import android.view.View
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import kotlin.math.abs

class FloatTouchListener : View.OnTouchListener {
    var lastRawX = 0
    var lastRawY = 0
    /**
     * downX and downY are the screen coordinates of the press, while lastRawX and lastRawY are
     * screen coordinates that drive the move itself.
     */
    var downX = 0
    var downY = 0
    var isDragging = false
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX.toInt()
                val moveY = event.rawY.toInt()
                FloatControllerImpl.updateViewLayout(moveX - lastRawX, moveY - lastRawY)
                lastRawX = moveX
                lastRawY = moveY
                // Example: a press at x=100 then moves to 103 and 106. The view moves both times,
                // but isDragging turns true only at 106.
                if (abs(moveX - downX) >= 5 || abs(moveY - downY) >= 5) {
                    isDragging = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    //贴边
                    FloatControllerImpl.floatingAdsorb(event.rawX.toInt())
                }
            }
        }
        // On a tap this returns false, so the view's own touch handling still runs. Once a drag
        // starts, events are consumed.
        return isDragging
    }
}
