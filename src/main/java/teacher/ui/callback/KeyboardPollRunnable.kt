/*
 * Runnable that calls show on the activity's keyboard provider each time it runs.
 */
package teacher.ui.callback

import com.briralin.teacher.ui.activity.TeacherCompatActivity

class KeyboardPollRunnable(private val activity: TeacherCompatActivity) : Runnable {
    override fun run() {
        activity.mKeyboardProvider.show()
    }
}
