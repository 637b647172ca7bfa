/*
 * Passes each emitted list of big emoji entries straight to the fragment's face keyboard for
 * display.
 */
package app.input.ui

import androidx.lifecycle.Observer
import com.briralin.configcenter.configapi.model.RoomboxEmojiBean.BigEmoji as EmojiInfo
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment

class BigFaceObserver<T: Any>(private val fragment: RoomBoxInputFragment) : Observer<List<EmojiInfo>> {
    override fun onChanged(emojiList:List<EmojiInfo>) {
        fragment.binding.faceKeyboard.setBigFaceData(emojiList)
    }
}
