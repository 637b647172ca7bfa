/*
 * Panel that slides lecture content in from the right and back out again. After setLectureModel,
 * onShow drops any previous fragment, asks LectureFragmentDelegate for a new one sized to this
 * view, adds it synchronously into the content container and animates translationX from the
 * off-screen offset to 0. The close button and onHide run the reverse slide, and its listener then
 * sets the view GONE and removes the fragment. Each new animation first cancels the current one
 * with its listeners detached, so an interrupted slide-out does not hide the panel.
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

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.playback.databinding.RoomboxViewPlayerLectureBinding
import com.briralin.playback.model.RoomBoxLectureModel
import com.briralin.playback.utils.LectureFragmentDelegate
import com.briralin.playback.utils.LectureFragmentInfo
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 录播课件容器
 * */
class RoomBoxLectureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle) {
    //视图绑定对象
    private val mBinding: RoomboxViewPlayerLectureBinding = RoomboxViewPlayerLectureBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    //课件信息实体
    private var mLectureModel: RoomBoxLectureModel? = null

    //页面容器
    private var mShownFragment: Fragment? = null

    init {
        // The close button always slides the panel out; it does not check the model.
        mBinding.rbIvFrameClose.setOnClickListener {
            dismissAnimation()
        }
    }

    fun setLectureModel(lectureModel: RoomBoxLectureModel? = null) {
        mLectureModel = lectureModel
    }

    /**显示课件容器*/
    fun onShow() {
        // Clearing first means at most one content fragment is held. If show is false, that
        // clearing is all that happens and visibility is left unchanged.
        removeContentFragment()
        // A null model takes the onHide path, which hides the view at once.
        mLectureModel?.run {
            if (show) {
                val (viewWidth, viewHeight) = RoomBoxSizeUtils.measureView(this@RoomBoxLectureView)
                val fragmentInfo = LectureFragmentInfo.obtainFragmentInfo(
                    this,
                    viewWidth,
                    viewHeight
                )
                val fName = LectureFragmentDelegate.obtainNewFragment(fragmentInfo)
                // If the delegate gives no fragment, the panel is hidden instead of sliding in
                // empty.
                fName?.run {
                    showContentFragment(this)
                    showAnimation()
                } ?: onHide()
            }
        } ?: onHide()
    }

    fun isLectureViewVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    /**隐藏课件容器*/
    fun onHide() {
        // Without a model the view is hidden immediately, with no animation. With a model, a view
        // that is already GONE is left as is, and otherwise it slides out.
        if (mLectureModel == null) {
            visibility = View.GONE
        } else {
            if (visibility == View.GONE) return
            dismissAnimation()
        }
    }

    private var mTranslationXObject: ObjectAnimator? = null
    /**
     * The slide distance is 375 dp converted to pixels, used as the off-screen translationX.
     */
    private val mAnimationTranslationX = RoomBoxSizeUtils.dp2px(375f).toFloat()
    private fun showAnimation() {
        // Cancelling before the view is made visible stops a running slide-out from later hiding
        // it.
        forceCancelAnimation()
        visibility = View.VISIBLE
        startAnimation(false)
    }

    private fun dismissAnimation() {
        forceCancelAnimation()
        startAnimation(true)
    }

    private var mAnimatorSet: AnimatorSet? = null

    //isForth 为 true 时向右滑出并隐藏，否则滑入显示
    private fun startAnimation(isForth: Boolean) {
        if (isForth) {
            createForthAnimation()
        } else {
            // A slide-in always restarts from the full offset, even when the panel was partway
            // through sliding out.
            translationX = mAnimationTranslationX
            createBackAnimation()
        }
        // The start value is reset to the current translationX. A slide-out that interrupts a
        // slide-in at 200 px therefore moves from 200 px to the offset, not from 0.
        mTranslationXObject?.setFloatValues(
            translationX,
            if (isForth) mAnimationTranslationX else 0f
        )
        mAnimatorSet?.addListener(LectureAnimatorListener(isForth))
        mAnimatorSet?.start()
    }

    private fun createForthAnimation() {
        // 1. 创建属性动画
        mTranslationXObject = ObjectAnimator.ofFloat(
            this,
            "translationX",
            translationX,
            mAnimationTranslationX
        )

        // 2. 创建动画集
        mAnimatorSet = AnimatorSet().apply {
            // 3. 把属性动画添加进来， 也可以同时添加多个属性动画
            play(mTranslationXObject)
            // 4. 设置属性
            duration = ANIMATION_DURATION
        }
    }

    private fun createBackAnimation() {
        // 1. 创建属性动画
        mTranslationXObject = ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)

        // 2. 创建动画集
        mAnimatorSet = AnimatorSet().apply {
            // 3. 把属性动画添加进来， 也可以同时添加多个属性动画
            play(mTranslationXObject)
            // 4. 设置属性
            duration = ANIMATION_DURATION
        }
    }

    /**
     * Listeners are removed before cancel, so the cancel does not reach onAnimationCancel, which
     * would hide the view and remove the fragment.
     */
    private fun forceCancelAnimation() {
        mAnimatorSet?.removeAllListeners()
        mAnimatorSet?.cancel()
    }

    /**
     * Stops an animation from driving translationX after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        forceCancelAnimation()
        super.onDetachedFromWindow()
    }

    private fun showContentFragment(fragment: Fragment) {
        mShownFragment = fragment
        showFragment(fragment)
    }

    private fun removeContentFragment() {
        mShownFragment?.run {
            removeFragment(this)
        }
        mShownFragment = null
    }

    private fun showFragment(fragment: Fragment) {
        // The cast requires the view's context to be a FragmentActivity. Any other context throws
        // ClassCastException.
        val fm = (context as FragmentActivity).supportFragmentManager
        val transaction = fm.beginTransaction()
        // The fragment is tagged with its class's simple name and placed into the content
        // FrameLayout.
        val addCount = transaction.add(
            mBinding.rbFlContentLecture.id,
            fragment,
            fragment.javaClass.simpleName
        )
        VdsAgent.onFragmentTransactionAdd(
            transaction,
            mBinding.rbFlContentLecture.id,
            fragment,
            fragment.javaClass.simpleName,
            addCount
        )
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state. executePendingTransactions applies it at once, so the fragment is attached before
        // the slide-in starts.
        transaction.commitAllowingStateLoss()
        fm.executePendingTransactions()
    }

    private fun removeFragment(fragment: Fragment) {
        val fm = (context as FragmentActivity).supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
        // The removal is also run at once, so a following showFragment in onShow works on an empty
        // container.
        fm.executePendingTransactions()
    }

    /**
     * Only the slide-out (isForth) instance does work. On end or cancel it hides the view and
     * drops the fragment; the slide-in listener only detaches itself.
     */
    private inner class LectureAnimatorListener(val isForth: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaching the listeners makes this run once per animation, because startAnimation
            // adds a new listener each time.
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                visibility = View.GONE
                removeContentFragment()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                visibility = View.GONE
                removeContentFragment()
            }
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    companion object {
        /**
         * The same 400 ms duration is used for both slide directions.
         */
        @Deprecated("")
        private const val ANIMATION_DURATION = 400L
    }
}
