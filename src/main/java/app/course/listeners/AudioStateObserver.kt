/*
 * Reports audio switches: when the AV control's audio state differs from the activity's
 * pendingFlag, the flag takes the new state and one MC1000 event is sent with action open or close
 * and type passive.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.report.log.RoomboxReport
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

internal class AudioStateObserver<T : RoomBoxAvControl?>(private val activity: RoomBoxClassActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t?.audioState
        // Only audioState 1 counts as open; a null control, a null state or any other number reads
        // as closed, so repeated emissions of one state send nothing.
        val currentState = state == 1
        if (activity.pendingFlag != currentState) {
            activity.pendingFlag = currentState
            val action = if (currentState) "open" else "close"
            val map = mutableMapOf<String, String>()
            map["action"] = action
            map["type"] = "passive"
            RoomboxReport.report("MC1000", map)
        }
    }
}
