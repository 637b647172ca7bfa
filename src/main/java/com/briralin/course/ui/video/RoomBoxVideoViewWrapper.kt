/*
 * Wraps one RoomBoxVideoView in a transparent, flat CardView with rounded corners, and also holds
 * a uid field.
 */
package com.briralin.course.ui.video

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R

/**
 * 视频布局包装
 */
class RoomBoxVideoViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.rb_color_transparent))
        radius = RoomBoxSizeUtils.dp2px(8f).toFloat()
        cardElevation = 0f
    }

    var uid: Long = -1
    val videoView: RoomBoxVideoView = RoomBoxVideoView(context)
    /**
     * This must stay below the videoView declaration, because init blocks and property
     * initializers run in source order.
     */
    init {
        this.addView(videoView)
    }
}
