/*
 * Runnable that hides the given activity's top bar each time it runs.
 */
package teacher.ui.callback

import com.briralin.teacher.ui.activity.TeacherActivity

class ActivityRefreshRunnable(private val activity: TeacherActivity) : Runnable {
    override fun run() {
        activity.hideTopBar()
    }
}
