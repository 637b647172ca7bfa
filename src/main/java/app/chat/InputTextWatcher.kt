/*
 * Keeps the fragment's input text in sync with the edit box and refreshes whether send is enabled
 * after each change.
 */
package app.chat

import android.text.Editable
import android.text.TextWatcher
import com.briralin.course.ui.chat.RoomBoxInputFragment

class InputTextWatcher(private val inputFragment: RoomBoxInputFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming makes whitespace-only input an empty string, so the send click rejects it as
        // empty.
        inputFragment.inputText = s?.toString()?.trim()
        inputFragment.refreshSendEnabled()
    }
}
