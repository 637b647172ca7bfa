/*
 * Gives the view an outline covering its full bounds, with corners rounded by 8dp converted to
 * pixels.
 */
package com.briralin.course.ui.video

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 视频画面的圆角轮廓：整个视图，8dp 圆角
 */
class RoomBoxVideoViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, RoomBoxSizeUtils.dp2px(8f).toFloat())
    }
}
