/*
 * Shows text with EmojiManager's edits applied. Every setText call copies the text into a
 * SpannableStringBuilder, lets EmojiManager.replaceWithImages change that copy using the view's
 * current text size, and passes the copy to the superclass.
 */
package cn.drasato.roombox.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the emoji codes in its text as pictures of the text's size.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text skips the copy and goes to the superclass unchanged.
        if (text == null) {
            super.setText(text, type);
            return;
        }
        // Only this mutable copy is changed; the caller's CharSequence stays as it was.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // getTextSize is a float in pixels and is truncated here, so 42.5 becomes 42.
        EmojiManager.getInstance().replaceWithImages(getContext(), spannable, (int) getTextSize());
        super.setText(spannable, type);
    }
}
