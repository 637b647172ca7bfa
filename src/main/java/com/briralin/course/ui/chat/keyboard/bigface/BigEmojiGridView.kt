/*
 * Lays out big-face emoji as a six-column centred grid with 11dp gaps and 64dp side padding. A
 * list of BigFace items and a click callback are wired into it through a BigFaceAdapter.
 */
package com.briralin.course.ui.chat.keyboard.bigface

import roombox.emoji.bigface.BigFace
import roombox.emoji.bigface.BigFaceAdapter
import roombox.emoji.bigface.BigFaceCallback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridView

import com.briralin.tools.RoomBoxSizeUtils

/**
 * description : RoomBox 大表情网格
 */
class BigEmojiGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {
    private val itemSpacing: Int = RoomBoxSizeUtils.dp2px(11f)
    var bigFaceAdapter: BigFaceAdapter? = null

    init {
        gravity = Gravity.CENTER
        setHorizontalSpacing(itemSpacing)
        setVerticalSpacing(itemSpacing)
        setPadding(RoomBoxSizeUtils.dp2px(64f), itemSpacing, RoomBoxSizeUtils.dp2px(64f), RoomBoxSizeUtils.dp2px(1f))
        numColumns = 6
        // With clipToPadding off, rows can scroll into the top and bottom padding instead of being
        // cut off at the padding edge.
        clipToPadding = false
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * 绑定大表情数据
     */
    fun bindBigFaces(context: Context, bigFaces: MutableList<BigFace>, listener: BigFaceCallback?) {
        // The adapter is kept in bigFaceAdapter before being installed, so callers can reach the
        // same instance later. Each call replaces both with a new adapter.
        bigFaceAdapter = BigFaceAdapter(context, bigFaces, listener)
        adapter = bigFaceAdapter
    }
}
