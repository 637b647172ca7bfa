/*
 * Clips this RelativeLayout and all its children to a rounded rectangle with a 16dp corner radius,
 * drawn by the nested outline provider.
 */
package com.briralin.playback.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

import com.briralin.tools.RoomBoxSizeUtils

class RoomboxRoundRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        outlineProvider = RoundViewOutlineProvider(RoomBoxSizeUtils.dp2px(16f).toFloat())
        clipToOutline = true
    }

    /**
     * 自定义圆角轮廓提供程序
     */
    class RoundViewOutlineProvider(val radius: Float) :
        ViewOutlineProvider() {

        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                // The bounds come from the view's width and height at the time of the call, so the
                // corners match the current size; with a null view or outline nothing is set.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
