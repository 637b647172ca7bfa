/*
 * Shows a fixed array of Emoji as an eleven-column centred grid with 11dp gaps. The emoji and a
 * click listener are bound through an EmojiGridAdapter.
 */
package com.briralin.course.ui.chat.keyboard.emoji

import app.emoji.adapter.EmojiGridAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridView

import cn.drasato.roombox.emoji.emoji.Emoji
import cn.drasato.roombox.emoji.listeners.OnEmojiClickListener

import com.briralin.tools.RoomBoxSizeUtils

/**
 * description : RoomBox emoji 表情网格
 */
class EmojiGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {
    private val itemSpacing: Int = RoomBoxSizeUtils.dp2px(11f)

    init {
        gravity = Gravity.CENTER
        setHorizontalSpacing(itemSpacing)
        setVerticalSpacing(itemSpacing)
        // The side padding is uneven, 87dp on the left and 85dp on the right. The top padding
        // equals the item spacing, so the first row sits one gap below the edge.
        setPadding(RoomBoxSizeUtils.dp2px(87f), itemSpacing, RoomBoxSizeUtils.dp2px(85f), RoomBoxSizeUtils.dp2px(1f))
        numColumns = 11
        clipToPadding = false
        isVerticalScrollBarEnabled = false
        // 取消 GridView 拖到底部或顶部时的半透明灰色底色
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Unlike the big-face grid, the adapter is not stored. Each call installs a new one and drops
     * the previous one.
     */
    fun bindEmojis(context: Context, emojis: Array<Emoji>, listener: OnEmojiClickListener?) {
        adapter = EmojiGridAdapter(context, emojis, listener)
    }
}
