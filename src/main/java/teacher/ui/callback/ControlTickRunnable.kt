/*
 * When run, calls fixClass on the instrumentation's activity only if that activity implements
 * ClassroomControl; otherwise it does nothing.
 */
package teacher.ui.callback

import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class ControlTickRunnable(private val instrumentation: RoomBoxInstrumentation) : Runnable {
    override fun run() {
        instrumentation.activity?.let { activity ->
            if (activity is ClassroomControl) {
                activity.fixClass()
            }
        }
    }
}
