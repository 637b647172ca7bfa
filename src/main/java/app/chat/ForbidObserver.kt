/*
 * Records the teacher-imposed mute state and closes the chat input when a mute arrives while the
 * fragment is visible.
 */
package app.chat

import androidx.lifecycle.Observer
import com.briralin.course.ui.chat.RoomBoxInputFragment

class ForbidObserver(private val inputFragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        inputFragment.teaForbidden = value
        if (inputFragment.teaForbidden && inputFragment.isVisible) {
            inputFragment.chatActivity.instrumentation.hideChatInput()
        }
    }
}
