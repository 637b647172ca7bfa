package cn.drasato.roombox.emoji.emoji;

/**
 * A tab of emojis: its name (string resource), icon (drawable resource) and emojis.
 */
public interface EmojiCategory {

    int getCategoryName();

    int getIcon();

    Emoji[] getEmojis();
}
