/*
 * Shows a volume fraction as one of three stepped icons, or a separate off icon when the fraction
 * is zero or below. setValue also fills the progress bar in proportion to the bar's max.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxViewVolumeBrightnessBinding

class VolumeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mBinding = RoomboxViewVolumeBrightnessBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val icons = arrayListOf(
        R.drawable.rb_v1_icon_screen_control_vol1,
        R.drawable.rb_v1_icon_screen_control_vol2,
        R.drawable.rb_v1_icon_screen_control_vol3
    )

    private val offIcon = R.drawable.rb_v1_icon_screen_control_vol

    fun setValue(value: Float) {
        // The fraction is scaled by the icon count and clamped to a valid index. For example, 0.5
        // gives 1.5, then 1, the middle icon. Both 0.7 and 1.4 end on the last icon.
        var i = (icons.size * value).toInt()
        if (i >= icons.size - 1) {
            i = icons.size - 1
        } else if (i <= 0) {
            i = 0
        }
        if (value <= 0) {
            mBinding.icon.setImageResource(offIcon)
        } else {
            mBinding.icon.setImageResource(icons[i])
        }
        // The progress is not clamped here. With max 100, a value of 0.5 gives 50.
        mBinding.progressbar.progress = (value * mBinding.progressbar.max).toInt()
    }
}
