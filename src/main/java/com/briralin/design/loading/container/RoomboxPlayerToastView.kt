/*
 * Shows a small status toast: setStyle picks a text colour and icon for each PlayerToastType, and
 * for the loading type it clears the card background and spins the icon with an endless rotation
 * animator. The animator is kept in one field, so each setStyle call cancels the previous spin.
 * The attach and detach callbacks restart and stop that spin along with the window. setContent,
 * setCloseVisible, setBackgroundVisible and setOnCloseClickListener change the text, dismiss icon,
 * card background and close callback separately from the style.
 */
package com.briralin.design.loading.container

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.briralin.design.R
import com.briralin.design.databinding.XdfroomPlayerToastBinding
import com.briralin.design.loading.PlayerToastType

class RoomboxPlayerToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mBinding =
        XdfroomPlayerToastBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Non-null only after a style that spins its icon; onAttachedToWindow and onDetachedFromWindow
     * restart and cancel it.
     */
    private var mRotateAnimator: ObjectAnimator? = null

    fun setStyle(type: PlayerToastType) {
        var disableBackground = false
        var needRotate = false
        val colorStyle: Int
        val iconResId: Int
        when (type) {
            PlayerToastType.TYPE_SUCCESS -> {
                colorStyle = R.color.rb_v1_69D188
                iconResId = R.drawable.rb_v1_icon_toast_states_congratulate
            }

            PlayerToastType.TYPE_WARNING -> {
                colorStyle = R.color.rb_v1_F9BF71
                iconResId = R.drawable.rb_v1_icon_toast_states_horn
            }

            PlayerToastType.TYPE_ERROR -> {
                colorStyle = R.color.rb_v1_F46C60
                iconResId = R.drawable.rb_v1_icon_toast_states_warning
            }

            // Only the loading style both spins the icon and drops the card background and
            // elevation.
            PlayerToastType.TYPE_LOADING -> {
                needRotate = true
                disableBackground = true
                colorStyle = R.color.rb_v1_11CB96
                iconResId = R.drawable.icon_public_icon_loadinggreen2
            }

            else -> {
                // Types not listed above get no icon: a zero id fails the check below, so the icon
                // view is hidden.
                colorStyle = R.color.rb_color_txt_white80
                iconResId = 0
            }
        }
        if (disableBackground) {
            mBinding.root.setCardBackgroundColor(Color.TRANSPARENT)
            mBinding.root.elevation = 0f
        }
        if (iconResId > 0) {
            if (needRotate) {
                // Cancelling before replacing keeps two animators from driving the same icon's
                // rotation at once.
                mRotateAnimator?.cancel()
                // One full turn every 1600 ms, repeated until cancelled.
                mRotateAnimator = ObjectAnimator.ofFloat(mBinding.ivToast, "rotation", 0f, 360f).apply {
                    //旋转模式，线性
                    this.interpolator = LinearInterpolator()
                    //重复播放次数
                    this.repeatCount = ValueAnimator.INFINITE
                    //连续模式
                    this.repeatMode = ValueAnimator.RESTART
                    this.duration = 1600
                    start()
                }
            } else {
                mRotateAnimator?.cancel()
                mRotateAnimator = null
                // Resetting rotation keeps an icon that an earlier loading style left mid-turn
                // from showing tilted.
                mBinding.ivToast.rotation = 0f
                mBinding.ivToast.clearAnimation()
            }
            mBinding.ivToast.visibility = View.VISIBLE
            mBinding.ivToast.setImageResource(iconResId)
        } else {
            mBinding.ivToast.visibility = View.GONE
        }
        mBinding.tvToast.setTextColor(ContextCompat.getColor(context, colorStyle))
    }

    fun setContent(content: String) {
        mBinding.tvToast.text = content
    }

    fun setCloseVisible(shown: Boolean) {
        mBinding.ivDismiss.visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun setBackgroundVisible(shown: Boolean) {
        if (shown) {
            // Shows the card in a fixed dark colour; elevation stays zero in both branches, so no
            // shadow is drawn either way.
            mBinding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.rb_v1_3B3D43
                )
            )
            mBinding.root.elevation = 0f
        } else {
            mBinding.root.setCardBackgroundColor(Color.TRANSPARENT)
            mBinding.root.elevation = 0f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach has cancelled the spin, isStarted is false again, so reattaching resumes
        // it; an animator that is already running is left alone.
        mRotateAnimator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        mRotateAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnCloseClickListener(l: () -> Unit) {
        // Each call replaces the previous click handler on the dismiss icon.
        mBinding.ivDismiss.setOnClickListener {
            l.invoke()
        }
    }
}
