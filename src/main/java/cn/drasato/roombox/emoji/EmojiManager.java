package cn.drasato.roombox.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.drasato.roombox.emoji.emoji.Emoji;
import cn.drasato.roombox.emoji.emoji.EmojiCategory;

/**
 * Holds the installed emojis, finds an emoji by its code and draws the codes found in text as
 * pictures.
 */
public final class EmojiManager {

    private static final EmojiManager INSTANCE = new EmojiManager();
    private static final Pattern CODE = Pattern.compile("\\[([^\\[\\]]*)]");

    private EmojiCategory[] categories = new EmojiCategory[0];

    private EmojiManager() {
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public static void install(EmojiProvider provider) {
        INSTANCE.categories = provider.getCategories();
    }

    /** Forgets the installed emojis (the screen that installed them is gone). */
    public static void destroy() {
        INSTANCE.categories = new EmojiCategory[0];
    }

    public EmojiCategory[] getCategories() {
        return categories;
    }

    /** The emoji one of whose codes is code, or null. */
    public Emoji findEmoji(CharSequence code) {
        String text = code.toString();
        for (EmojiCategory category : categories) {
            for (Emoji emoji : category.getEmojis()) {
                if (emoji.matches(text)) {
                    return emoji;
                }
            }
        }
        return null;
    }

    public Drawable getDrawable(Context context, Emoji emoji) {
        return emoji.getDrawable(context);
    }

    /** Replaces every known emoji code in text by its picture, sizePx square. */
    public void replaceWithImages(Context context, Spannable text, int sizePx) {
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getClass() != ImageSpan.class) continue;
            text.removeSpan(span);
        }
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Emoji emoji = findEmoji(matcher.group());
            if (emoji == null) {
                continue;
            }
            Drawable drawable = emoji.getDrawable(context);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, sizePx, sizePx);
            text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
