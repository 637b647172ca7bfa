/*
 * Emoji subclass with four constructors that each pass their arguments unchanged to the Emoji
 * base. The constructors differ in taking either one code point or an array of them, and in
 * whether they accept alternate emoji. No behaviour is added here.
 */
package cn.drasato.module.business.emoji;

import cn.drasato.roombox.emoji.emoji.Emoji;

/**
 * @Description 直播授课emoji包
 */
public class LiveEmotionEmoji extends Emoji {

    public LiveEmotionEmoji(int[] codePoints, String[] tags, int maxCodePointCount,
                            boolean canContainZwj, Emoji... alternates) {
        super(codePoints, tags, maxCodePointCount, canContainZwj, alternates);
    }

    public LiveEmotionEmoji(int[] codePoints, String[] tags, int maxCodePointCount, boolean canContainZwj) {
        super(codePoints, tags, maxCodePointCount, canContainZwj);
    }

    public LiveEmotionEmoji(int codePoint, String[] tags, int maxCodePointCount,
                            boolean canContainZwj, Emoji... alternates) {
        super(codePoint, tags, maxCodePointCount, canContainZwj, alternates);
    }

    public LiveEmotionEmoji(int codePoint, String[] tags, int maxCodePointCount, boolean canContainZwj) {
        super(codePoint, tags, maxCodePointCount, canContainZwj);
    }
}
