/*
 * Records the user's own mute state and closes the chat input when a mute arrives while the
 * fragment is visible.
 */
package app.chat

import androidx.lifecycle.Observer
import com.briralin.course.ui.chat.RoomBoxInputFragment

class DisableObserver(private val inputFragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        inputFragment.userForbidden = value
        if (inputFragment.userForbidden && inputFragment.isVisible) {
            inputFragment.chatActivity.instrumentation.hideChatInput()
        }
    }
}
