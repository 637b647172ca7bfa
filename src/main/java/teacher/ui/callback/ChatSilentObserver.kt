/*
 * Passes every silent flag straight to the chat view model's refreshSilent, with no filtering or
 * deduplication.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class ChatSilentObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Boolean> {
    override fun onChanged(isSilent: Boolean) {
        instrumentation.activity.chatViewModel.refreshSilent(isSilent)
    }
}
