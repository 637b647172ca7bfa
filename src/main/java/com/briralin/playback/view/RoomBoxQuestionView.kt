/*
 * Shows a quiz overlay over playback when the play position reaches a question's send time, and
 * lets the user close it or shrink it to a floating button. onInitData must be called first to
 * load the questions and classroom id. Each onPositionChanged call then scans the list and, on a
 * match, posts work to the view's handler that makes the overlay visible, notifies the listener
 * and loads a new web view. The minimize and expand toggles run AnimatorSets whose target offset
 * is computed once in onMeasure. mIsAnimatorShowing blocks overlapping toggles, and detaching
 * cancels any animation and destroys the web views.
 */
package com.briralin.playback.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.common.constants.RoomBoxConstants
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.playback.databinding.RoomboxViewPlayerQuestionBinding
import com.briralin.playback.model.RoomBoxQuestionModel
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.webview.wv.XDFRoomWvWebView

import kotlin.math.abs

/**
 * Starts hidden and becomes visible only through onQuestionShown, so isShowingQuestion reports
 * false until a question fires.
 */
class RoomBoxQuestionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defAttrStyle) {

    companion object {
        /**
         * Set on the outer AnimatorSet, so it overrides the duration of every child animator.
         */
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Holds the most recently started set so forceCancelAnimation can stop it before another
     * starts.
     */
    private var mAnimatorSet: AnimatorSet? = null

    private val mBinding: RoomboxViewPlayerQuestionBinding =
        RoomboxViewPlayerQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    private var mIsMinimize = false // 是否最小化状态

    private var mIsAnimatorShowing = false //当前是否正在显示动画
    private var mOnQuestionActionListener: OnQuestionActionListener? = null
    private var mClassRoomId = 0L// 班级ID

    /**
     * 问题集合
     */
    private val mQuestionList: MutableList<RoomBoxQuestionModel> = ArrayList()

    //最小化开始位置, 根据当前控件位置进行计算
    private var mTranslationX: Int? = null
    private var mTranslationY: Int? = null

    init {
        visibility = GONE
        mBinding.root.setOnClickListener {
            mOnQuestionActionListener?.onClickedOutside()
        }
        mBinding.ivAnswerClose.setOnClickListener {
            onQuestionDismiss()
        }
        mBinding.ivAnswerFloatingBtn.setOnClickListener {
            onSwitchMinimize()
        }
        mBinding.ivAnswerMinimize.setOnClickListener {
            onSwitchMinimize()
        }
    }

    fun setOnSettingsSelectedListener(l: OnQuestionActionListener? = null) {
        mOnQuestionActionListener = l
    }

    /**
     * 是否展示中
     */
    fun isShowingQuestion(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * 整个View被回收
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        forceCancelAnimation()
        // Web views are destroyed here rather than only detached, so their pages do not keep
        // running after the view leaves the window.
        onDestroyViews()
    }

    private fun onDestroyViews() {
        mBinding.rlAnswerWeb.children.forEach {
            (it as? XDFRoomWvWebView)?.destroy()
        }
    }

    /** 初始化问题数据 */
    fun onInitData(list: List<RoomBoxQuestionModel>, classRoomId: Long) {
        // Replaces the previous list entirely, so isShow flags from earlier data do not carry
        // over.
        mClassRoomId = classRoomId
        mQuestionList.clear()
        mQuestionList.addAll(list)
    }

    /** 位置前进改变 */
    fun onPositionChanged(currentPosition: Long, isDragging: Boolean) {
        //进行 问题列表的校验处理
        questionTask(currentPosition, isDragging)
    }

    private fun questionTask(currentPosition: Long, isDragging: Boolean) {
        // No check runs while the overlay is shown, while the user is seeking, or before data is
        // loaded, so isShow flags stay unchanged during those times.
        if (visibility == VISIBLE || mQuestionList.isEmpty() || isDragging) return
        // Integer division truncates, so 12_999 becomes 12 and 13_000 becomes 13; a question
        // matches while its sendTime differs from this value by less than 1.
        val currentMillis = currentPosition / 1000
        //小于1的差值处理
        mQuestionList.forEach { questionModel ->
            if (abs(currentMillis - questionModel.sendTime) < 1) {
                //时间差小于1的时候，进行问题的显示
                if (!questionModel.isShow) {
                    // The web view is built in a posted runnable, so creation and layout happen
                    // later on the view's message queue, not inside the position callback.
                    handler.post {//通过Handler投递创建Webview
                        // Marking the question as shown stops it from firing again on each
                        // position update within the same matching window.
                        questionModel.isShow = true
                        onQuestionShown(questionModel)
                        // 构建WebView的Url,URL获取使用ConfigCenter进行适配
                        val url = StringBuilder(RoomBoxConfigManager.getPlaybackQuestionUrl() + "/quiz/#/stuQuizPage?authorization=")
                            .append(RoomBoxConstants.token)
                            .append("&role=" + RoomBoxConstants.userRole)
                            .append("&classroomId=$mClassRoomId")
                            .append("&noteId=${questionModel.quizSeq}").toString()

                        val xdfRoomWvWebView = XDFRoomWvWebView(context)
                        // Any previous web view is destroyed before removeAllViews, so only the
                        // page for the current question stays loaded.
                        onDestroyViews()
                        mBinding.rlAnswerWeb.removeAllViews()
                        mBinding.rlAnswerWeb.addView(xdfRoomWvWebView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        val webView = xdfRoomWvWebView
                        webView.loadUrl(url)
                    }
                }
            } else {
                // Leaving the matching window clears the flag, so seeking back to the same time
                // shows the question again.
                questionModel.isShow = false
            }
        }
    }

    /** 问题展示 */
    private fun onQuestionShown(questionModel: RoomBoxQuestionModel) {
        // The guard keeps a second trigger from notifying the listener twice.
        if (visibility == VISIBLE) return
        visibility = VISIBLE
        mBinding.cvAnswerContainer.visibility = VISIBLE
        mOnQuestionActionListener?.onQuestionShown(questionModel)
        // A new question always opens expanded: if the view was left minimized, this toggle flips
        // mIsMinimize back to false and plays the expand animation.
        if(mIsMinimize){//问题弹出时点中mini形式
            onSwitchMinimize()
        }
    }

    /** 隐藏 */
    private fun onQuestionDismiss() {
        // The guard keeps the dismiss callback from firing when the overlay is already hidden.
        if (visibility == GONE) return
        visibility = GONE
        (mBinding.rlAnswerWeb.children.firstOrNull() as? XDFRoomWvWebView)?.destroy()
        mBinding.rlAnswerWeb.removeAllViews()
        mOnQuestionActionListener?.onQuestionDismiss()
    }

    private fun onSwitchMinimize() {
        // Toggles are ignored while an animation runs; the flag is cleared in the listener's end or
        // cancel callback, or when forceCancelAnimation cancels the animation.
        if (mIsAnimatorShowing) return
        //进行动画的显示切换逻辑
        mIsMinimize = !mIsMinimize
        // The new state is stored before the animation starts, so a second tap is ignored only
        // because of the animation flag, not because of this state.
        startAnimation(mIsMinimize)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //实现最小化动画的横轴纵轴操作
        // (控件宽度 - 80dp) - (控件宽度的一半 - 160dp), 纵轴同理: (控件高度 - 120dp) - (控件高度的一半 - 180dp)
        if (mTranslationX == null || mTranslationY == null) {
            // The offsets are computed only on the first pass with a non-zero size and are never
            // recomputed, so later size changes keep the first values.
            if (measuredWidth <= 0 || measuredHeight <= 0) return
            // With a dp2px scale of 1 and a width of 1000, this gives 1000 - 80 - (500 - 160) =
            // 580, the horizontal shift that moves the card toward the floating button.
            mTranslationX = measuredWidth - RoomBoxSizeUtils.dp2px(60f + 20f) -
                    (measuredWidth / 2 - RoomBoxSizeUtils.dp2px(80f * 2f))

            // With a height of 600 at the same scale, this gives 600 - 120 - (300 - 180) = 360.
            mTranslationY = measuredHeight - RoomBoxSizeUtils.dp2px(60f * 2f) -
                    (measuredHeight / 2 - RoomBoxSizeUtils.dp2px(90f * 2f))
        }
    }


    /***************************** Animator begin  ************************************/

    private inner class LectureAnimatorListener(val isMinimize: Boolean) : Animator.AnimatorListener {
        /**
         * Runs the visibility change that completes a toggle: after minimizing it hides the card,
         * and after expanding it hides the floating button, because both views are visible while
         * the animation plays.
         */
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Listeners are removed so this callback cannot run a second time for the same set.
            mAnimatorSet?.removeAllListeners()
            if (isMinimize) {
                mBinding.cvAnswerContainer.visibility = GONE
            } else {
                mBinding.ivAnswerFloatingBtn.visibility = GONE
            }
            mIsAnimatorShowing = false
        }

        /**
         * Reached only when the set is cancelled with its listener still attached;
         * forceCancelAnimation removes the listener first, so its own cancel does not trigger
         * this.
         */
        override fun onAnimationCancel(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isMinimize) {
                mBinding.cvAnswerContainer.visibility = GONE
            } else {
                mBinding.ivAnswerFloatingBtn.visibility = GONE
            }
            mIsAnimatorShowing = false
        }
    }

    private fun startAnimation(isMinimize: Boolean) {
        if (isMinimize) {
            createMinimizeAnimation()
        } else {
            createExpandAnimation()
        }
    }

    /**
     * Without offsets from onMeasure, the views are swapped at once and no animation runs, so
     * mIsAnimatorShowing stays false.
     */
    private fun createMinimizeAnimation() {
        //If the coordinates are not calculated, the animation cannot be executed
        if (mTranslationX == null || mTranslationY == null) {
            mBinding.cvAnswerContainer.visibility = GONE
            mBinding.ivAnswerFloatingBtn.visibility = VISIBLE
            return
        }
        // Any running set is stopped with its listener removed, so its final visibility change is
        // skipped and the new set decides the end state.
        forceCancelAnimation()
        // The lazy block runs when playTogether reads it, which resets the button to invisible
        // scale and alpha right before the set starts.
        val floatingBtnAnimatorSet by lazy {
            val floatingBtn = mBinding.ivAnswerFloatingBtn
            floatingBtn.visibility = VISIBLE
            floatingBtn.scaleX = 0f
            floatingBtn.scaleY = 0f
            floatingBtn.alpha = 0f
            // Goes from 0 through 1.1 to 1 for a small overshoot, sharing the total duration.
            val scaleX = ObjectAnimator.ofFloat(floatingBtn, "scaleX", 0f, 1.1f, 1f)
            val scaleY = ObjectAnimator.ofFloat(floatingBtn, "scaleY", 0f, 1.1f, 1f)
            val alpha = ObjectAnimator.ofFloat(floatingBtn, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(
                    scaleX, scaleY, alpha
                )
            }
        }
        val windowAnimatorSet by lazy {
            val popupWindow = mBinding.cvAnswerContainer
            val alpha = ObjectAnimator.ofFloat(popupWindow, "alpha", 1f, 0f)
            val scaleX = ObjectAnimator.ofFloat(popupWindow, "scaleX", 1f, 0f)
            val scaleY = ObjectAnimator.ofFloat(popupWindow, "scaleY", 1f, 0f)
            // The card moves from its place to the computed offset while shrinking to zero, so it
            // collapses toward the button position.
            val translationX = ObjectAnimator.ofFloat(popupWindow, "translationX", 0f, mTranslationX?.toFloat() ?: 0f)
            val translationY = ObjectAnimator.ofFloat(popupWindow, "translationY", 0f, mTranslationY?.toFloat() ?: 0f)
            AnimatorSet().apply {
                playTogether(
                    alpha,
                    scaleX,
                    scaleY,
                    translationX,
                    translationY
                )
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(
                windowAnimatorSet,
                floatingBtnAnimatorSet
            )
            addListener(LectureAnimatorListener(true))
            duration = ANIMATION_DURATION
        }
        mAnimatorSet = animatorSet
        animatorSet.start()
        // The flag is set after start, and the listener clears it when the set ends.
        mIsAnimatorShowing = true
    }

    private fun createExpandAnimation() {
        //If the coordinates are not calculated, the animation cannot be executed
        if (mTranslationX == null || mTranslationY == null) {
            // Mirrors the minimize fallback: the card is shown and the button hidden without
            // animation.
            mBinding.cvAnswerContainer.visibility = VISIBLE
            mBinding.ivAnswerFloatingBtn.visibility = GONE
            return
        }
        forceCancelAnimation()
        val windowAnimatorSet by lazy {
            val popupWindow = mBinding.cvAnswerContainer
            // The card must be visible before it fades in, since the minimize end callback set it
            // to GONE.
            popupWindow.visibility = VISIBLE
            val alpha = ObjectAnimator.ofFloat(popupWindow, "alpha", 0f, 1f)
            val scaleX = ObjectAnimator.ofFloat(popupWindow, "scaleX", 0f, 1f)
            val scaleY = ObjectAnimator.ofFloat(popupWindow, "scaleY", 0f, 1f)
            // Starts at the minimized offset and returns to 0, reversing the minimize movement.
            val translationX = ObjectAnimator.ofFloat(popupWindow, "translationX", mTranslationX?.toFloat() ?: 0f, 0f)
            val translationY = ObjectAnimator.ofFloat(popupWindow, "translationY", mTranslationY?.toFloat() ?: 0f, 0f)
            AnimatorSet().apply {
                playTogether(
                    alpha,
                    scaleX,
                    scaleY,
                    translationX,
                    translationY
                )
            }
        }
        val floatingBtnAnimatorSet by lazy {
            val floatingBtn = mBinding.ivAnswerFloatingBtn
            // Only alpha is animated here; the button is set to GONE when the set ends.
            val alpha = ObjectAnimator.ofFloat(floatingBtn, "alpha", 1f, 0f)
            AnimatorSet().apply {
                playTogether(
                    alpha
                )
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(
                windowAnimatorSet,
                floatingBtnAnimatorSet
            )
            addListener(LectureAnimatorListener(false))
            duration = ANIMATION_DURATION
        }
        mAnimatorSet = animatorSet
        animatorSet.start()
        mIsAnimatorShowing = true
    }

    private fun forceCancelAnimation() {
        // Listeners are removed before cancel so the cancel callback does not change visibility,
        // and the flag is cleared here.
        mAnimatorSet?.removeAllListeners()
        mAnimatorSet?.cancel()
        mIsAnimatorShowing = false
    }

    /***************************** Animator end  ************************************/
    interface OnQuestionActionListener {

        /**
         * Called after the close button hides the overlay and the web view is destroyed.
         */
        fun onQuestionDismiss()

        /**
         * Called when a question triggers the overlay, before its web view is created and loaded.
         */
        fun onQuestionShown(questionModel: RoomBoxQuestionModel)

        /**
         * Called for taps on the root layout.
         */
        fun onClickedOutside()
    }
}
