/*
 * Toggles between the emoji panel and the soft keyboard on click.
 */
package app.chat

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.chat.RoomBoxInputFragment
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.xdf.R

/**
 * 切换emoji的操作
 */
class EmojiToggleListener(private val inputFragment: RoomBoxInputFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, EmojiToggleListener::class.java)
        VdsAgent.onClick(this, v)
        // The flag is flipped first, and every step below reads the new value.
        inputFragment.faceKeyboardShown = !inputFragment.faceKeyboardShown
        val emojiButton = inputFragment.binding.ibKeyboard
        if (inputFragment.faceKeyboardShown) {
            // 显示软键盘
            RoomBoxKeyboardUtils.showSoftInput(inputFragment.binding.rbEtInput)
            // While the keyboard is up, the button shows the emoji icon so the next tap switches
            // to emoji.
            emojiButton.setImageResource(R.drawable.rb_v1_icon_type_emoji)
        } else {
            // 隐藏软键盘
            RoomBoxKeyboardUtils.hideSoftInput(inputFragment.binding.rbEtInput)
            emojiButton.setImageResource(R.drawable.rb_v1_icon_type_keyboard)
        }
        // Soft input is blocked exactly when the flag is false, which is the branch where the
        // keyboard was just hidden.
        inputFragment.softInputBlocked = inputFragment.faceKeyboardShown.not()
        MethodInfo.onClickEventEnd()
    }
}
