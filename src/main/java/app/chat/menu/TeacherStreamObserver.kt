package app.chat.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.classroom.model.StudentInfo

class TeacherStreamObserver(
    private val host: MultiVideoPanel,
) : Observer<List<StudentInfo>> {

    /**
     * The flag brushObserver is on; each emission moves it to the new first member.
     */
    private var brushFlag: LiveData<Boolean>? = null

    private val brushObserver = Observer<Boolean> { enableBrush ->
        host.mainVideo?.brushEnable = enableBrush
        host.bindMagic(host.mainView, host.mainVideo)
    }

    override fun onChanged(members: List<StudentInfo>) {
        // An empty list still refreshes members; the brush step then does nothing.
        host.refreshMembers()

        // The main tile's magic brush follows the first member's flag.
        brushFlag?.removeObserver(brushObserver)
        brushFlag = members.firstOrNull()?.passive
        brushFlag?.observe(host.lifecycleOwner, brushObserver)
    }
}
