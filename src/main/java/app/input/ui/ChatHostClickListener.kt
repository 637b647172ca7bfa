/*
 * Closes the chat input on click, but only when the fragment's context implements
 * ClassroomControl; otherwise nothing happens.
 */
package app.input.ui

import android.view.View
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment
import teacher.ui.callback.ClassroomControl

class ChatHostClickListener(private val fragment: RoomBoxInputFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.context as? ClassroomControl)?.hideChatInput()
    }
}
