/*
 * An image view that loads one fixed drawable as soon as it is built and centres it with
 * CENTER_INSIDE, which shrinks it to fit but never enlarges it.
 */
package com.briralin.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.briralin.xdf.R

class IvBackComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    AppCompatImageView(context, attributeSet, defAttrStyle) {

    /**
     * Runs after the superclass constructor for every overload that JvmOverloads generates, so any
     * src set in XML is replaced by this drawable.
     */
    init {
        setupBackIcon()
    }

    fun setupBackIcon() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rb_icon_arrow_left2))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
