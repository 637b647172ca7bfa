package cn.drasato.module.business.room

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 简述 : 美颜工具
 */
class BeautyToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
}
