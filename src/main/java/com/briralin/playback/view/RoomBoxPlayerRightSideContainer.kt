/*
 * Runs the player's right-hand panel, which slides in from off-screen to show a settings view and
 * slides out to hide it. onShow clears the old content and builds a RoomBoxRightSettingsView, but
 * only for SPEED and MORE_FEATURES menus. That view is placed in rbFlContent and animated from
 * 375dp to 0. Choices made in the view pass through onConfigSelected to the outer listener and to
 * the settings cache. A dismiss calls onHide, which slides the panel out and, when that animation
 * ends or is cancelled, sets it GONE and removes the content. Only one AnimatorSet is kept at a
 * time: each new animation first cancels the previous one after stripping its listeners.
 */
package com.briralin.playback.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.briralin.design.drawer.RightMenuDto
import com.briralin.design.drawer.RightMenuType
import com.briralin.playback.databinding.RoomboxContainerPlayerRightSideBinding
import com.briralin.playback.helper.RoomBoxPlaybackSettingsManager
import com.briralin.playback.rightsidebar.OnSettingsActionListener
import com.briralin.playback.rightsidebar.RoomBoxRightSettingsView
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxPlayerRightSideContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle) {

    private var mOnSettingsSelectedListener: OnSettingsSelectedListener? = null

    private val mBinding = RoomboxContainerPlayerRightSideBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Distance in pixels that counts as fully off-screen; it is the start point for showing and
     * the end point for hiding.
     */
    private val mAnimationTranslationX = RoomBoxSizeUtils.dp2px(375f)

    init {
        // 拦截内容区域的点击，避免穿透到下层视图
        mBinding.rbFlContent.setOnClickListener { }
    }

    fun setOnSettingsSelectedListener(l: OnSettingsSelectedListener? = null) {
        mOnSettingsSelectedListener = l
    }

    fun onShow(menuDto: RightMenuDto?) {
        // Clearing first means a null or unsupported menu leaves the panel empty, and in that case
        // no animation starts and visibility is left unchanged.
        removeContent()
        menuDto ?: return

        val onSettingsActionListener: OnSettingsActionListener =
            object : OnSettingsActionListener {
                override fun onDismiss() {
                    onHide()
                }

                override fun onItemSelected(
                    position: Int,
                    type: RightMenuType,
                    bean: RightMenuDto.DataBean
                ) {
                    onConfigSelected(position, type, bean)
                }
            }

        val contentView: View? = when (menuDto.type) {
            RightMenuType.SPEED, RightMenuType.MORE_FEATURES -> RoomBoxRightSettingsView.getInstance(
                context,
                menuDto,
                onSettingsActionListener
            ).also { it.onShow() }

            else -> null
        }

        if (null != contentView) {
            showContent(contentView)
            showAnimation()
        }
    }

    private fun onConfigSelected(
        position: Int,
        type: RightMenuType,
        bean: RightMenuDto.DataBean
    ) {
        when (type) {
            RightMenuType.SPEED, RightMenuType.MORE_FEATURES ->
                mOnSettingsSelectedListener?.onItemSelected(position, type, bean)

            else -> {}
        }
        // The cache is updated for every type, including those not forwarded to the listener.
        RoomBoxPlaybackSettingsManager.updateCache(type, position)
    }

    fun onHide() {
        // An already hidden panel is not animated again.
        if (this.visibility == View.GONE) {
            return
        }
        dismissAnimation()
    }

    fun isRightContainerVisible() = this.visibility == View.VISIBLE

    private fun showAnimation() {
        forceCancelAnimation()
        // The panel must be visible before it slides in, or the animation would not be seen.
        this.visibility = View.VISIBLE
        startAnimation(isForth = false)
    }

    private fun dismissAnimation() {
        forceCancelAnimation()
        startAnimation(isForth = true)
    }

    private var mAnimatorSet: AnimatorSet? = null
    private var mTranslationXObject: ObjectAnimator? = null

    /**
     * @param isForth true==隐藏动画，即右边栏从左向右移出并隐藏；false==显示动画，即右边栏从右向左弹出
     */
    private fun startAnimation(isForth: Boolean) {
        // A hide starts from the current translationX, so hiding in the middle of a show continues
        // from wherever the panel is. A show is always reset to the full offset first.
        if (isForth) {
            createForthAnimation()
        } else {
            this.translationX = mAnimationTranslationX.toFloat()
            createBackAnimation()
        }
        mTranslationXObject?.setFloatValues(
            this.translationX,
            if (isForth) mAnimationTranslationX.toFloat() else 0f
        )
        // A fresh listener is attached to each run and removed again when that run ends or is
        // cancelled.
        mAnimatorSet?.addListener(LectureAnimatorListener(isForth))
        mAnimatorSet?.start()
    }

    private fun createForthAnimation() {
        mTranslationXObject = ObjectAnimator.ofFloat(
            this, "translationX",
            this.translationX,
            mAnimationTranslationX.toFloat(),
        )
        mAnimatorSet = AnimatorSet().apply {
            play(mTranslationXObject)
            duration = ANIMATION_DURATION
        }
    }

    private fun createBackAnimation() {
        mTranslationXObject = ObjectAnimator.ofFloat(
            this,
            "translationX",
            this.translationX,
            0f
        )
        mAnimatorSet = AnimatorSet().apply {
            play(mTranslationXObject)
            duration = ANIMATION_DURATION
        }
    }

    /**
     * Listeners are removed before cancel so the cancelled run's hide cleanup cannot fire. For
     * example, if a show starts during a hide, the old hide would otherwise set the view GONE
     * after it had been made visible.
     */
    private fun forceCancelAnimation() {
        mAnimatorSet?.also {
            it.removeAllListeners()
            it.cancel()
        }
    }

    /**
     * Because listeners are removed first, a hide cut short by detaching leaves visibility and
     * content as they were.
     */
    override fun onDetachedFromWindow() {
        forceCancelAnimation()
        super.onDetachedFromWindow()
    }

    private inner class LectureAnimatorListener(val isForth: Boolean) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Only a finished hide hides the view and drops its content; a finished show just detaches
         * its listener.
         */
        override fun onAnimationEnd(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                this@RoomBoxPlayerRightSideContainer.visibility = View.GONE
                removeContent()
            }
        }

        /**
         * A cancel that does not come through forceCancelAnimation gets the same cleanup as an
         * end.
         */
        override fun onAnimationCancel(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                this@RoomBoxPlayerRightSideContainer.visibility = View.GONE
                removeContent()
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    private fun showContent(view: View) {
        // The panel holds only one content view at a time.
        mBinding.rbFlContent.removeAllViews()
        mBinding.rbFlContent.addView(view)
    }

    private fun removeContent() {
        mBinding.rbFlContent.removeAllViews()
    }

    interface OnSettingsSelectedListener {
        fun onItemSelected(position: Int, type: RightMenuType, bean: RightMenuDto.DataBean)
    }

    private companion object {
        /**
         * Each slide lasts 400 ms.
         */
        @Deprecated("")
        private const val ANIMATION_DURATION = 400L
    }
}
