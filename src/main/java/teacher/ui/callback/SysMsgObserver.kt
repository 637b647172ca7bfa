/*
 * Decides whether to send a system chat message when the observed flag changes, and clears the
 * instrumentation's initialized flag after every call.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class SysMsgObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        var isStudent = value
        // Teachers and assistants are never treated as students, whatever the observed value is.
        if (RoomBoxConstants.userRole == RoomBoxRole.Teacher.value || RoomBoxConstants.userRole == RoomBoxRole.Assistant.value) {
            isStudent = false
        }
        // Sends when not yet initialized or when the user counts as a student. For example, a
        // teacher with initialized set to true sends nothing and only clears the flag.
        if (!instrumentation.initialized || isStudent) {
            instrumentation.activity.chatViewModel.sendSysMsg(isStudent)
            instrumentation.initialized = false
        } else {
            instrumentation.initialized = false
        }
    }
}
