/*
 * Draws a rounded-rectangle outline around the view's bounds, then lets the text view draw its
 * text. Corner radius and stroke width come from dp values converted by RoomBoxSizeUtils.
 */
package com.briralin.design.view.tagview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.briralin.tools.RoomBoxSizeUtils

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  AppCompatTextView(context, attrs) {

  private val radius = RoomBoxSizeUtils.dp2px(4F).toFloat()
  private val paint = Paint()

  init {
    paint.isAntiAlias = true
    paint.color = Color.parseColor("#80EE895E")
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = RoomBoxSizeUtils.dp2px(1F).toFloat()
  }

  override fun onDraw(canvas: Canvas) {
    // Drawn before super.onDraw so that the text lands on top of the border.
    canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), radius, radius, paint)
    super.onDraw(canvas)
  }
}
