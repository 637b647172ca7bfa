/*
 * After each edit, stores the field's text in inputText with surrounding whitespace trimmed, then
 * refreshes the send button. A null Editable gives null inputText. The other two callbacks do
 * nothing.
 */
package app.input.ui

import android.text.Editable
import android.text.TextWatcher
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment

class InputTextWatcher(private val fragment: RoomBoxInputFragment): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.inputText = s?.toString()?.trim()?.toString()
        fragment.refreshSendButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
