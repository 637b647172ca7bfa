/*
 * Watches audio control updates and reports each open or close change of the room audio state,
 * keeping the last state it saw on the shared instrumentation object.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.report.log.RoomboxReport
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class AudioStateObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<RoomBoxAvControl?> {
    override fun onChanged(avControl: RoomBoxAvControl?) {
        // A null control, or any audioState other than 1, counts as closed.
        val newStatus = avControl?.audioState == 1
        // Reports only on a real change, so repeated updates with the same state send nothing.
        if (instrumentation.roomStatus != newStatus) {
            instrumentation.roomStatus = newStatus
            val params = mutableMapOf<String, String>()
            params["action"] = if (newStatus) "open" else "close"
            params["type"] = "passive"
            RoomboxReport.report("MC1000", params)
        }
    }
}
