/*
 * Backs a grid of emoji, with count, item and id taken straight from the emojis array by position.
 * Each cell is an EmojiImageView bound to the emoji at its position and, when one is given, to the
 * shared click listener.
 */
package app.emoji.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import cn.drasato.roombox.emoji.EmojiImageView
import cn.drasato.roombox.emoji.emoji.Emoji
import cn.drasato.roombox.emoji.listeners.OnEmojiClickListener

import com.briralin.xdf.R

class EmojiGridAdapter(
    val context: Context,
    val emojis: Array<Emoji>,
    val onEmojiClickListener: OnEmojiClickListener?
) : BaseAdapter() {

    override fun getCount(): Int {
        return emojis.size
    }

    override fun getItem(position: Int): Any {
        return emojis[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled EmojiImageView is reused. Any other view, or null, causes a fresh inflate of
        // the item layout, whose root must be an EmojiImageView or the cast throws.
        val emojiImageView: EmojiImageView = convertView as? EmojiImageView ?:
        LayoutInflater.from(context).inflate(R.layout.roombox_emoji_adapter_item, parent, false) as EmojiImageView

        // With no listener, none is set, so a reused cell keeps whatever listener it already had.
        if (onEmojiClickListener != null) {
            emojiImageView.setOnEmojiClickListener(onEmojiClickListener)
        }

        emojiImageView.setEmoji(emojis[position])
        return emojiImageView
    }
}
