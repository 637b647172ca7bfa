package cn.drasato.roombox.emoji;

import java.util.Collection;
import java.util.Collections;

import cn.drasato.roombox.emoji.emoji.Emoji;

/**
 * Keeps no recent emojis: the keyboard shows no recent tab.
 */
public final class NoRecentEmoji implements RecentEmoji {

    public static final NoRecentEmoji INSTANCE = new NoRecentEmoji();

    private NoRecentEmoji() {
    }

    @Override
    public Collection<Emoji> getRecentEmojis() {
        return Collections.emptyList();
    }

    @Override
    public void addEmoji(Emoji emoji) {
    }
}
