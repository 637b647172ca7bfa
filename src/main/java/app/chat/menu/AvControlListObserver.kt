/*
 * Replaces the panel's av-control map with each new list and then refreshes the members.
 */
package app.chat.menu

import androidx.lifecycle.Observer
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

class AvControlListObserver(
    private val host: MultiVideoPanel,
) : Observer<ArrayList<RoomBoxAvControl>> {

    override fun onChanged(list: ArrayList<RoomBoxAvControl>) {
        host.avControls.clear()
        // With duplicate uids, the last entry wins.
        host.avControls.putAll(list.associateBy { it.uid })
        host.refreshMembers()
    }
}
