/*
 * Rewrites its text with EmojiManager.replaceWithImages on two paths. setText converts a copy of
 * the new text before passing it on. onTextChanged converts the live Editable after any insertion.
 * The picture size follows the text size in pixels.
 */
package cn.drasato.roombox.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Shows the emoji codes in its text as pictures of the text's size.
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // null is passed straight through, because building the copy below would fail on it.
        if (text == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        EmojiManager.getInstance().replaceWithImages(getContext(), spannable, (int) getTextSize());
        super.setText(spannable, type);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        // Deletions (lengthAfter 0) skip the rescan; insertions and replacements trigger it.
        if (editable != null && lengthAfter > 0) {
            EmojiManager.getInstance().replaceWithImages(getContext(), editable, (int) getTextSize());
        }
    }
}
