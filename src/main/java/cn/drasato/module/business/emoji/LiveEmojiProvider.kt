package cn.drasato.module.business.emoji

import cn.drasato.live.emoji.EmojiProvider
import cn.drasato.live.emoji.emoji.EmojiCategory
import cn.drasato.module.business.emoji.category.XDFLiveCategory

/**
 * Supplies exactly one emoji category, XDFLiveCategory.
 */
class LiveEmojiProvider : EmojiProvider {
    override fun getCategories(): Array<EmojiCategory> = arrayOf(XDFLiveCategory())
}
