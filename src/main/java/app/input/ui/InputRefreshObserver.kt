/*
 * Ignores the emitted value and only asks the fragment to refresh its send button.
 */
package app.input.ui

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment

class InputRefreshObserver<T: Any>(private val fragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(forbid: Boolean) {
        fragment.refreshSendButton()
    }
}
