/*
 * Supplies emoji categories: a new single-element array holding one RoomboxEmojiCategory on each
 * call.
 */
package roombox.emoji.provider

import cn.drasato.roombox.emoji.EmojiProvider
import cn.drasato.roombox.emoji.emoji.EmojiCategory
import roombox.emoji.category.RoomboxEmojiCategory

/**
 * 表情数据提供者
 */
class RoomboxEmojiProvider : EmojiProvider {
    override fun getCategories(): Array<EmojiCategory> {
        return arrayOf(RoomboxEmojiCategory())
    }
}
