/*
 * Shows a one-time player guide overlay: it starts hidden if ZenlaRelHelper reports the guide as
 * already shown, and it records it as shown on every construction.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.briralin.playback.databinding.RoomboxViewPlayerGuideBinding
import com.briralin.playback.helper.ZenlaRelHelper

class RoomBoxGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val mBinding: RoomboxViewPlayerGuideBinding =
        RoomboxViewPlayerGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The check runs before saveGuideShon, so only the first view created before anything is
        // saved shows the guide.
        visibility = if (ZenlaRelHelper.isGuideShown(context)) GONE else VISIBLE
        ZenlaRelHelper.saveGuideShon(context)

        // An empty listener consumes taps so they do not reach views beneath the overlay.
        mBinding.root.setOnClickListener {
            // do nothing
        }

        mBinding.tvPlayerGuideUnderstood.setOnClickListener {
            visibility = GONE
        }
    }
}
