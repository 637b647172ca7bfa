/*
 * Overlay that shows player state: changeStatus maps a RoomBoxPlayerStatus to a tip text and
 * colour, an optional icon and up to two action buttons, then shows or hides each child to match.
 * STUTTERING plays the error animation with exit and retry buttons, BUFFERING shows a spinning
 * loading icon, FAILED shows a static failure icon with exit and refresh buttons, and any other
 * status hides the whole overlay. A click listener set on this view goes to both buttons, so the
 * caller tells them apart by the clicked view.
 */
package com.briralin.playback.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.briralin.playback.R
import com.briralin.playback.databinding.XdfroomViewPlayerStatusBinding
import com.briralin.playback.model.RoomBoxPlayerStatus

class RoomboxStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val mBinding: XdfroomViewPlayerStatusBinding =
        XdfroomViewPlayerStatusBinding.inflate(LayoutInflater.from(context), this, true)

    // 当前的图标旋转动画
    private var rotationAnimator: ObjectAnimator? = null

    init {
        //默认隐藏
        mBinding.root.visibility = GONE
    }

    override fun setOnClickListener(l: OnClickListener?) {
        mBinding.viewJkyPlayerTvFinish.setOnClickListener(l)
        mBinding.viewJkyPlayerTvContinue.setOnClickListener(l)
    }

    fun changeStatus(status: RoomBoxPlayerStatus) {
        var visible = true
        var stutteringView = false
        var rotationIconView = false
        // colorRes stays 0 only when tipText stays blank, and that case returns early, so getColor
        // is never called with 0.
        var colorRes = 0
        var tipText = ""
        var event1 = ""
        var event2 = ""
        // Zero means no icon; the icon > 0 check below uses it to hide the image view.
        var icon = 0
        when (status) {
            RoomBoxPlayerStatus.STUTTERING -> {
                tipText = "网络状态不好，请重试"
                event1 = "退出"
                event2 = "重试"
                colorRes = R.color.rb_color_txt_white50
                stutteringView = true
            }

            RoomBoxPlayerStatus.BUFFERING -> {
                tipText = "正在加载中"
                icon = R.drawable.icon_public_icon_loadinggreen2
                colorRes = R.color.rb_v1_11CB96
                rotationIconView = true
            }

            RoomBoxPlayerStatus.FAILED -> {
                tipText = "视频播放失败"
                event1 = "退出"
                event2 = "刷新"
                icon = R.drawable.rb_v1_icon_player_failed
                colorRes = R.color.rb_v1_F06359
            }

            else -> {
                visible = false
            }
        }

        //默认隐藏
        mBinding.root.visibility = GONE
        // Returning here for unhandled statuses leaves the root hidden and every child as the
        // previous call left it.
        if (!visible) {
            return
        }
        //显示
        mBinding.root.visibility = VISIBLE
        // Only STUTTERING shows the error animation; every other visible status hides it and
        // cancels its playback.
        if (stutteringView) {
            mBinding.viewIkyPlayerErrorImg.visibility = View.VISIBLE
            mBinding.viewIkyPlayerErrorImg.playAnimation()
        } else {
            mBinding.viewIkyPlayerErrorImg.visibility = View.GONE
            mBinding.viewIkyPlayerErrorImg.cancelAnimation()
        }
        if (tipText.isNotBlank()) {
            mBinding.viewJkyPlayerTipText.visibility = View.VISIBLE
            mBinding.viewJkyPlayerTipText.text = tipText
            mBinding.viewJkyPlayerTipText.setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
        } else {
            mBinding.viewJkyPlayerTipText.visibility = View.GONE
        }
        if (icon > 0) {
            if (rotationIconView) {
                // Any previous spinner is cancelled before a new one starts, so repeated BUFFERING
                // calls never stack two animators on the icon; one full turn takes 1600 ms and
                // repeats until cancelled.
                rotationAnimator?.cancel()
                val rotation = ObjectAnimator.ofFloat(mBinding.viewJkyPlayerTipImage, "rotation", 0f, 360f)
                rotation.interpolator = LinearInterpolator()
                rotation.repeatCount = ObjectAnimator.INFINITE
                rotation.repeatMode = ObjectAnimator.RESTART
                rotation.duration = 1600L
                rotation.start()
                rotationAnimator = rotation
            } else {
                // 停止旋转并复位图标角度
                rotationAnimator?.cancel()
                rotationAnimator = null
                mBinding.viewJkyPlayerTipImage.rotation = 0f
                mBinding.viewJkyPlayerTipImage.clearAnimation()
            }
            mBinding.viewJkyPlayerTipImage.visibility = View.VISIBLE
            mBinding.viewJkyPlayerTipImage.setImageResource(icon)
        } else {
            mBinding.viewJkyPlayerTipImage.visibility = View.GONE
        }

        // Blank event text hides the button, so BUFFERING shows no buttons at all while STUTTERING
        // and FAILED show both.
        if (event1.isNotBlank()) {
            mBinding.viewJkyPlayerTvFinish.visibility = View.VISIBLE
            mBinding.viewJkyPlayerTvFinish.text = event1
        } else {
            mBinding.viewJkyPlayerTvFinish.visibility = View.GONE
        }

        if (event2.isNotBlank()) {
            mBinding.viewJkyPlayerTvContinue.visibility = View.VISIBLE
            mBinding.viewJkyPlayerTvContinue.text = event2
        } else {
            mBinding.viewJkyPlayerTvContinue.visibility = View.GONE
        }
    }
}
