/*
 * Forwards each teacher-state emission unchanged to the panel's onTeacherState.
 */
package app.chat.menu

import androidx.lifecycle.Observer
import com.briralin.course.ui.video.RoomBoxTeacherState

class TeacherStateObserver(
    private val host: MultiVideoPanel,
) : Observer<RoomBoxTeacherState> {

    override fun onChanged(state: RoomBoxTeacherState) {
        host.onTeacherState(state)
    }
}
