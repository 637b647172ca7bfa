/*
 * Passes each badge update, including null, straight to the menu's updateBadge.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMe
import com.briralin.course.ui.viewmodel.RoomBoxBadge

class BadgeObserver(
    private val menu: RoomBoxMenuMe
) : Observer<RoomBoxBadge?> {
    override fun onChanged(t: RoomBoxBadge?) {
        menu.updateBadge(t)
    }
}
