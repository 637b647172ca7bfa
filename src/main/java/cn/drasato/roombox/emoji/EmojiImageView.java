/*
 * Stores its current Emoji and a click listener. The click handler set in the constructor reports
 * the view and the emoji together. It does nothing until both have been set.
 */
package cn.drasato.roombox.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.drasato.roombox.emoji.emoji.Emoji;
import cn.drasato.roombox.emoji.listeners.OnEmojiClickListener;

/**
 * One emoji in the keyboard grid; a tap reports it to the listener.
 */
public class EmojiImageView extends AppCompatImageView {

    private Emoji currentEmoji;
    private OnEmojiClickListener clickListener;

    public EmojiImageView(Context context) {
        this(context, null);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (clickListener != null && currentEmoji != null) {
                clickListener.onEmojiClick(this, currentEmoji);
            }
        });
    }

    public void setEmoji(Emoji emoji) {
        currentEmoji = emoji;
        // A null emoji throws here, because getResource is called on it.
        setImageResource(emoji.getResource());
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        clickListener = listener;
    }
}
