/*
 * Spaces out the cells of a GridLayoutManager list. Single-span cells share the horizontal gap
 * according to their column. Every cell gets the full vertical spacing below it.
 */
package app.group.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The cast and the `!!` require a GridLayoutManager and an attached adapter, and the call
        // throws otherwise.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        // This is each cell's share of the gutters. With 3 spans and 30px spacing, hSpace is
        // 30*2/3 = 20, so the middle cells get 10 on each side and every gap between cells totals
        // 30.
        val hSpace = horizontalSpacing * (spanCount - 1) / spanCount

        // Items spanning more than one column get no side insets and only bottom spacing.
        if (spanSize != 1) {
            outRect.set(0, 0, 0, verticalSpacing)
        } else if (column == 0) {
            outRect.set(0, 0, hSpace, verticalSpacing)
        } else if (column == spanCount - 1) {
            outRect.set(hSpace, 0, 0, verticalSpacing)
        } else {
            outRect.set(hSpace / 2, 0, hSpace / 2, verticalSpacing)
        }
    }
}
