/*
 * Swaps the typeface of the text it covers.
 */
package cn.drasato.roombox.view.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 给一段文字换用指定字体
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    /**
     * Setting the typeface while measuring as well as while drawing keeps the measured widths
     * equal to the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
