/*
 * Passes each integer value to RoomBoxInstrumentation.switchRtcMode, together with the
 * instrumentation it was built with.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class IntegerStateObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Int> {
    override fun onChanged(value: Int) {
        RoomBoxInstrumentation.switchRtcMode(instrumentation, value)
    }
}
