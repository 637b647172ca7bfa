/*
 * Gives every list item except the first a 12 dp top gap, so space appears only between items.
 */
package com.briralin.playback.rightsidebar.ai

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 原文列表的条目间距
 */
class OriginalItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1, such as a view being removed) both fail this check and
        // get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = RoomBoxSizeUtils.dp2px(12f)
        }
    }
}
