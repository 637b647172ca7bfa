/*
 * Draws a drawable divider after each RecyclerView item except the last, for vertical or
 * horizontal lists. getItemOffsets reserves the divider's intrinsic height below an item, or its
 * intrinsic width to its right. onDraw paints the divider into that gap. Both methods skip the
 * same positions, so every reserved gap gets a divider and no divider lands outside a gap.
 */
package cn.drasato.roombox.courselist.function.menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：在条目之间画 drawable，两端各缩进 inset 像素，最后一项后不画
 */
class CustomDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes drawableRes: Int,
    private val inset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the resource cannot be loaded; both callbacks then return at once, so the list
     * gets neither gaps nor dividers.
     */
    private val mDivider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider ?: return
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers a child whose adapter position is unknown. itemCount - 1 skips the
        // last item, so no gap follows the list's end.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            return
        }
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
                continue
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                val top = child.bottom
                // With parent width 1080, no padding and inset 32, the divider runs from x 32 to x
                // 1048.
                divider.setBounds(parent.paddingLeft + inset, top,
                    parent.width - parent.paddingRight - inset, top + divider.intrinsicHeight)
            } else {
                val left = child.right
                divider.setBounds(left, parent.paddingTop + inset,
                    left + divider.intrinsicWidth, parent.height - parent.paddingBottom - inset)
            }
            divider.draw(c)
        }
    }
}
