/*
 * Shows the observed star count as text in the menu's status view.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMe

class StarCountObserver(
    private val menu: RoomBoxMenuMe
) : Observer<Int> {
    override fun onChanged(t: Int) {
        menu.binding.statusText.text = t.toString()
    }
}
