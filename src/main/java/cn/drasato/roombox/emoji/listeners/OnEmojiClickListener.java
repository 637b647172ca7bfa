package cn.drasato.roombox.emoji.listeners;

import cn.drasato.roombox.emoji.EmojiImageView;
import cn.drasato.roombox.emoji.emoji.Emoji;

/**
 * A tap on an emoji in the keyboard.
 */
public interface OnEmojiClickListener {

    void onEmojiClick(EmojiImageView view, Emoji emoji);
}
