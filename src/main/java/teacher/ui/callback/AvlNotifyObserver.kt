/*
 * Calls postAvlNotify on the video view model whenever the observed flag is true; false values are
 * ignored.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class AvlNotifyObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            instrumentation.activity.videoViewModel.postAvlNotify()
        }
    }
}
