package cn.drasato.roombox.emoji.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * One emoji: the codes that stand for it in text (e.g. "[Joy]", "[愉快]") and its picture.
 */
public class Emoji {

    private final int[] codePoints;
    private final String[] shortcodes;
    private final int resource;
    private final boolean duplicate;
    /** The other forms of this emoji (e.g. skin tones). */
    private final Emoji[] variants;

    public Emoji(int[] codePoints, String[] shortcodes, @DrawableRes int resource, boolean duplicate,
                 Emoji... variants) {
        this.codePoints = codePoints;
        this.shortcodes = shortcodes;
        this.resource = resource;
        this.duplicate = duplicate;
        this.variants = variants;
    }

    public Emoji(int unicode, String[] shortcodes, @DrawableRes int resource, boolean duplicate,
                 Emoji... variants) {
        this(new int[]{unicode}, shortcodes, resource, duplicate, variants);
    }

    public Emoji(int unicode, String[] shortcodes, @DrawableRes int resource, boolean duplicate) {
        this(new int[]{unicode}, shortcodes, resource, duplicate, new Emoji[0]);
    }

    /** The code written into text for this emoji (its first short code). */
    public String getUnicode() {
        return shortcodes.length > 0 ? shortcodes[0] : new String(codePoints, 0, codePoints.length);
    }

    public String[] getShortcodes() {
        return shortcodes;
    }

    public int getResource() {
        return resource;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public boolean matches(String code) {
        for (String shortcode : shortcodes) {
            if (shortcode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, resource);
    }
}
