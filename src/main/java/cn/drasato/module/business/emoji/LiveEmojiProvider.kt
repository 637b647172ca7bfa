/*
 * Implements EmojiProvider with a single XDFLiveCategory, and builds a new array and category on
 * every getCategories call.
 */
package cn.drasato.module.business.emoji

import cn.drasato.roombox.emoji.EmojiProvider
import cn.drasato.roombox.emoji.emoji.EmojiCategory
import cn.drasato.module.business.emoji.category.XDFLiveCategory

class LiveEmojiProvider : EmojiProvider {
    override fun getCategories(): Array<EmojiCategory> = arrayOf(XDFLiveCategory())
}
