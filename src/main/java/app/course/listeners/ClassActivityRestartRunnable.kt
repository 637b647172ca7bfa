/*
 * Runnable that hides the activity's top bar each time it runs.
 */
package app.course.listeners

import com.briralin.course.ui.activity.RoomBoxClassActivity

class ClassActivityRestartRunnable(@JvmField val activity: RoomBoxClassActivity) : Runnable {
    override fun run() {
        activity.hideTopBar()
    }
}
