/*
 * Wraps the library Emoji, fixing its first argument at 273 and its last at false.
 */
package com.briralin.course.ui.chat.emoji

import cn.drasato.roombox.emoji.emoji.Emoji

class RoomboxEmoji(shortString: Array<String>, resId: Int) :
    Emoji(273, shortString, resId, false)
