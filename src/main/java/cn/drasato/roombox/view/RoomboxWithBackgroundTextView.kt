/*
 * Relative layout that inflates a title layout into itself and shows one TextView inside it. The
 * XML attributes rb_text and rb_text_size set that text view's content and size. getText and
 * setText read and write the same TextView afterwards.
 */
package cn.drasato.roombox.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.drasato.roombox.R
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.tools.RoomBoxSizeUtils

class RoomboxWithBackgroundTextView : RelativeLayout {

    private val inflate: View

    private var titleTV: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.view_with_green_line_title, this, true)

        val titleTypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoomboxWithBackgroundTextView
        )
        val text = titleTypedArray.getString(R.styleable.RoomboxWithBackgroundTextView_rb_text)
        // getDimension returns pixels, and the 16dp fallback is converted to pixels the same way.
        // Because of this, the size is applied below with COMPLEX_UNIT_PX, so it is not scaled
        // twice.
        val textSize = titleTypedArray.getDimension(
                R.styleable.RoomboxWithBackgroundTextView_rb_text_size,
                RoomBoxSizeUtils.dp2px(16F).toFloat()
        )
        // Recycling here is fine because text and textSize have already been copied out of the
        // array.
        titleTypedArray.recycle()
        titleTV = inflate.findViewById(R.id.title_tv)
        titleTV?.text = text
        titleTV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Returns null if title_tv was not found in the inflated layout.
     */
    fun getText(): String? {
        return titleTV?.text?.toString()
    }

    fun setText(text: String) {
        titleTV?.text = text
    }
}
