/*
 * Image view whose measured height is forced to its width, so each cell comes out square.
 */
package com.briralin.course.ui.chat.keyboard.bigface

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * description : RoomBox 方型 ImageView
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after the normal measure pass and reuses the width spec for both sizes, overriding
        // whatever height the superclass chose.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }
}
