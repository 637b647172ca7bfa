/*
 * Calls recoverClass on the instrumentation's activity, which must be a RoomBoxCombinationActivity
 * or the cast throws.
 */
package app.course.listeners

import com.briralin.course.ui.activity.RoomBoxCombinationActivity
import com.briralin.course.ui.activity.RoomBoxInstrumentation

internal class CombinationStartRunnable(
    private val instrumentation: RoomBoxInstrumentation
) : Runnable {

    override fun run() {
        (instrumentation.activity as RoomBoxCombinationActivity).recoverClass()
    }
}
