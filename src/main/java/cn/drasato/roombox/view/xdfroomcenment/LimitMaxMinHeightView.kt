/*
 * Keeps this LinearLayout's height between two fixed dp bounds, converted to pixels once when the
 * view is built. Only the height offered by the parent is changed; the width spec is passed
 * through unchanged, and LinearLayout still measures its children.
 */
package cn.drasato.roombox.view.xdfroomcenment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.briralin.tools.RoomBoxSizeUtils

class LimitMaxMinHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val mMaxHeight = RoomBoxSizeUtils.dp2px(560F)
    private val mMinHeight = RoomBoxSizeUtils.dp2px(468F)
    /**
     * Only the size of the spec is compared, not its mode. An UNSPECIFIED spec with size 0 is
     * below mMinHeight, so it is measured as EXACTLY mMinHeight. Any offered size above mMaxHeight
     * becomes EXACTLY mMaxHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        if (size > mMaxHeight) {
            super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    mMaxHeight, MeasureSpec.EXACTLY
                )
            )
        } else if (size < mMinHeight) {
            super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    mMinHeight, MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
