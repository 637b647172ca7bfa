/*
 * Runnable that ClassModeObserver posts with a 5000 ms delay to hide the top bar.
 */
package app.course.listeners

import com.briralin.course.ui.activity.RoomBoxClassActivity

// 隐藏顶部栏
class ClassActivityRunnable(@JvmField val activity: RoomBoxClassActivity) : Runnable {
    override fun run() {
        activity.hideTopBar()
    }
}
