/*
 * Reacts to teacher status changes by role. A teacher syncs status through the instrumentation,
 * and an assistant forces a fresh fetch of teacher status. Any other role does nothing, and the
 * observed value itself is never read.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class TeacherStatusObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (RoomBoxConstants.userRole) {
            RoomBoxRole.Teacher.value -> instrumentation.syncTeacherStatus()
            RoomBoxRole.Assistant.value -> {
                instrumentation.activity.let { activity ->
                    activity.videoViewModel.forceGetTeachersStatus()
                    // getVersionManager runs on the first assistant update while firstStatusSync
                    // is true, and the flag is cleared so that later updates skip it.
                    if (instrumentation.firstStatusSync) {
                        instrumentation.firstStatusSync = false
                        activity.activeViewModel.getVersionManager()
                    }
                }
            }
        }
    }
}
