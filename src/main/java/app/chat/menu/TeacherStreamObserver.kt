package app.chat.menu

import androidx.lifecycle.Observer
import app.classroom.model.StudentInfo

class TeacherStreamObserver(
    private val host: MultiVideoPanel,
) : Observer<List<StudentInfo>> {

    override fun onChanged(members: List<StudentInfo>) {
        // An empty list still refreshes members; the brush step then does nothing.
        host.refreshMembers()

        // The main tile's magic brush follows the first member's flag.
        members.firstOrNull()?.passive?.observe(host.lifecycleOwner) { enableBrush ->
            host.mainVideo?.brushEnable = enableBrush
            host.bindMagic(host.mainView, host.mainVideo)
        }
    }
}
