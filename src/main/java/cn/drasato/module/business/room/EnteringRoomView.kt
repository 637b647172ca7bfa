/*
 * Shows a 3-2-1 countdown over the push UI and, once the last number has faded, posts
 * LiveMessageEvent.StartLive to the bound LiveViewModel. startTimer waits 400 ms, then the
 * runnable resets the counter and calls start. start animates the first number at once and the
 * next two on a one-second interval observed on the main thread. Each number fades out while
 * scaling to 1.4x over one second. stopTimer and detaching from the window cancel the pending
 * runnable, the animation and the interval.
 */
package cn.drasato.module.business.room

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import cn.drasato.module.business.databinding.RbcViewEnteringRoomBinding
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.viewmodel.live.LiveViewModel

import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.Observable
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.disposables.Disposable
import com.briralin.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 简述 : 进入推流UI中间控制
 */
class EnteringRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    private val mMaxCount = 3

    private val mDuration = 1000L

    /**
     * Next number to show. Each startAnimation call takes it with a post-decrement, so after
     * showing 3, 2 and 1 it reaches 0, which is the value onAnimationEnd tests.
     */
    private var mCountNum: Int = 0

    private var mAnimatorSet: AnimatorSet? = null

    private var mSubscribe: Disposable? = null

    /**
     * If no view model is bound, the countdown still runs but StartLive is never posted.
     */
    private var mLiveViewModel: LiveViewModel? = null

    private var mBinding: RbcViewEnteringRoomBinding

    init {
        mBinding = RbcViewEnteringRoomBinding.inflate(LayoutInflater.from(context), this, true)
        // 拦截点击，避免事件穿透到下层
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                MethodInfo.onClickEventEnter(view, EnteringRoomView::class.java)
                VdsAgent.onClick(this, view)
                MethodInfo.onClickEventEnd()
            }
        })
    }

    /**
     * 开始动画
     */
    private fun startAnimation(showNum: Int) {
        // A running set is cancelled and its listeners are dropped before a new set is built for
        // this number.
        if (mAnimatorSet != null && mAnimatorSet!!.isRunning) {
            mAnimatorSet?.cancel()
        }
        mAnimatorSet?.removeAllListeners()
        mBinding.tvNum.text = showNum.toString()
        val animatorAlpha = ObjectAnimator.ofFloat(mBinding.tvNum, "alpha", 1f, 0f)
        val animatorScaleX = ObjectAnimator.ofFloat(mBinding.tvNum, "scaleX", 1f, 1.4f)
        val animatorScaleY = ObjectAnimator.ofFloat(mBinding.tvNum, "scaleY", 1f, 1.4f)
        mAnimatorSet = AnimatorSet()
        // Only the set showing 1 gets this view as its listener, so onAnimationEnd reacts once per
        // countdown.
        if (showNum == 1) {
            mAnimatorSet?.addListener(this)
        }
        mAnimatorSet?.play(animatorAlpha)?.with(animatorScaleX)?.with(animatorScaleY)
        mAnimatorSet?.duration = mDuration
        mAnimatorSet?.start()
    }

    fun bindViewModel(viewModel: LiveViewModel) {
        mLiveViewModel = viewModel
    }

    fun start() {
        startAnimation(mCountNum--)
        // take(2) emits at 1 s and 2 s, showing 2 and then 1, so the whole countdown spans about
        // three seconds.
        mSubscribe = Observable.interval(1, TimeUnit.SECONDS)
            .take((mMaxCount - 1).toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    startAnimation(mCountNum--)
                }
            })
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * 开始推流动画
     */
    fun startTimer() {
        postDelayed(mStartTimerRunnable, 400)
    }

    /**
     * 停止推流动画
     */
    fun stopTimer() {
        stopCountingDown()
    }

    /**
     * 开始倒计时
     */
    private val mStartTimerRunnable = Runnable {
        mBinding.tvNum.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.tvNum, View.VISIBLE)
        // Resetting here lets a later startTimer count down from 3 again.
        mCountNum = mMaxCount
        start()
    }

    override fun onAnimationEnd(animation: Animator) {
        //动画结束表示倒计时结束执行开播，后续动画无关
        if (mCountNum == 0) {
            mLiveViewModel?.postEvent(LiveMessageEvent.StartLive)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    private fun stopCountingDown() {
        removeCallbacks(mStartTimerRunnable)
        // Listeners are removed before cancel because cancelling an AnimatorSet also calls
        // onAnimationEnd. Cancelling while 1 is showing would otherwise post StartLive.
        mAnimatorSet?.removeAllListeners()
        mAnimatorSet?.cancel()
        if (mSubscribe != null) {
            mSubscribe?.dispose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountingDown()
    }
}
