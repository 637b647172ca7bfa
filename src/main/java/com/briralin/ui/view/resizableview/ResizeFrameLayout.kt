package com.briralin.ui.view.resizableview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 大视频区的容器：课堂把放大的视频放进来、收起时清空
 */
class ResizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
