/*
 * Calls postMp4 on the video view model whenever the observed flag is true; false values do
 * nothing.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class Mp4PostObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            instrumentation.activity.videoViewModel.postMp4()
        }
    }
}
