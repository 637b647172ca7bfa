/*
 * Lays children out left to right and wraps to a new row when the next child would pass the width
 * limit. It keeps the same dp gap between items and between rows. onMeasure stores each child's
 * rectangle in childrenBounds, and onLayout only applies those rectangles, so measuring must run
 * for the current children before layout.
 */
package com.briralin.design.view.tagview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.briralin.tools.RoomBoxSizeUtils

import kotlin.math.max

class TagViewLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ViewGroup(context, attrs, defStyleAttr) {

  private val verticalInterval = RoomBoxSizeUtils.dp2px(8f)
  private val horizontalInterval = verticalInterval
  /**
   * Grows to match the child count but never shrinks; entries are reused across passes and indexed
   * by child position.
   */
  private val childrenBounds = mutableListOf<Rect>()

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    var maxWidth = 0
    var maxHeight = 0
    var left = 0
    var top = 0
    children.forEachIndexed { index, view ->
      measureChild(view, widthMeasureSpec, heightMeasureSpec)
      // With an UNSPECIFIED width nothing wraps, and all children share one row.
      if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
        // Example with a 100 px limit and an 8 px gap: widths 40, 40 and 40 give lefts 0 and 48.
        // For the third child, 88 + 8 + 40 = 136 exceeds 100, so it wraps to left 0 on the next
        // row.
        if (left + view.measuredWidth + (if (left == 0) 0 else horizontalInterval) > MeasureSpec.getSize(widthMeasureSpec)) {
          top += maxHeight + verticalInterval
          left = 0
          maxHeight = 0
        }
      }
      maxHeight = max(maxHeight, view.measuredHeight)
      if (index >= childrenBounds.size) {
        childrenBounds.add(Rect())
      }
      val begin = if (left == 0) left else left + horizontalInterval
      childrenBounds[index].set(
        begin,
        top,
        begin + view.measuredWidth,
        top + view.measuredHeight
      )
      left += view.measuredWidth + if (left == 0) 0 else horizontalInterval
      maxWidth = max(maxWidth, left)
      // With no children this line is never reached, and the size stays as super.onMeasure set it.
      setMeasuredDimension(maxWidth, top + maxHeight)
    }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    children.forEachIndexed { index, view ->
      val rect = childrenBounds[index]
      view.layout(rect.left, rect.top, rect.right, rect.bottom)
    }
  }
}
