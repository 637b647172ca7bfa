/*
 * Shows a brightness level given as a fraction. setValue picks one of five level icons by scaling
 * the value to an index, or a separate off icon when the value is zero or below, and sets the
 * progress bar to the value times 100.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxViewVolumeBrightnessBinding

class BrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val mBinding = RoomboxViewVolumeBrightnessBinding.inflate(
        LayoutInflater.from(context),this,true
    )

    /**
     * Ordered from lowest to highest level, because setValue uses the list position as the level.
     */
    private val icons = arrayListOf(
        R.drawable.rb_icon_brightness1,
        R.drawable.rb_icon_brightness2,
        R.drawable.rb_icon_brightness3,
        R.drawable.rb_icon_brightness4,
        R.drawable.rb_icon_brightness5
    )
    /**
     * Used only when the value is zero or negative, never picked by index.
     */
    private val offIcon = R.drawable.rb_icon_brightness

    fun setValue(value: Float) {
        // The fraction is scaled to the last index and truncated. For example, 0.6 gives 4 * 0.6 =
        // 2.4, so index 2 and the third icon. A value of 1.5 gives 6, which is clamped to 4.
        var index = ((icons.size - 1) * value).toInt()
        if (index > icons.size - 1) {
            index = icons.size - 1
        } else if (index < 0) {
            index = 0
        }
        // This check uses the raw value, not the index, because small positive values such as 0.1
        // also truncate to index 0 but should still show the first level icon.
        if (value <= 0) {
            mBinding.icon.setImageResource(offIcon)
        } else {
            mBinding.icon.setImageResource(icons[index])
        }
        mBinding.progressbar.progress = (value * 100).toInt()
    }
}
