package cn.drasato.roombox.emoji;

import cn.drasato.roombox.emoji.emoji.EmojiCategory;

/**
 * Supplies the emoji categories installed into EmojiManager.
 */
public interface EmojiProvider {

    EmojiCategory[] getCategories();
}
