package cn.drasato.roombox.emoji;

import java.util.Collection;

import cn.drasato.roombox.emoji.emoji.Emoji;

/**
 * The emojis used last, shown as the first tab of the emoji keyboard when there are any.
 */
public interface RecentEmoji {

    Collection<Emoji> getRecentEmojis();

    void addEmoji(Emoji emoji);
}
