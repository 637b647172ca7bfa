/*
 * Toggles between the soft keyboard and the face keyboard. When the soft keyboard is marked
 * hidden, the click shows it and sets the emoji icon; otherwise it hides it and sets the keyboard
 * icon.
 */
package app.input.ui

import android.view.View
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.xdf.R

class EmojiToggleClickListener(private val fragment: RoomBoxInputFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.keyboardShown) {
            RoomBoxKeyboardUtils.showSoftInput(fragment.binding.rbEtInput)
            fragment.binding.ibKeyboard.setImageResource(R.drawable.rb_v1_icon_type_emoji)
            fragment.keyboardShown = true
        } else {
            RoomBoxKeyboardUtils.hideSoftInput(fragment.binding.rbEtInput)
            fragment.binding.ibKeyboard.setImageResource(R.drawable.rb_v1_icon_type_keyboard)
            fragment.keyboardShown = false
        }
        // The face keyboard flag is always the opposite of keyboardShown, so the two flags are
        // never both true.
        fragment.faceKeyboardVisible = !fragment.keyboardShown
    }
}
