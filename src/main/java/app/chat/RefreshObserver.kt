/*
 * On each emitted value, rechecks whether sending is allowed. The value itself is ignored.
 */
package app.chat

import androidx.lifecycle.Observer
import com.briralin.course.ui.chat.RoomBoxInputFragment

class RefreshObserver(private val inputFragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        inputFragment.refreshSendEnabled()
    }
}
