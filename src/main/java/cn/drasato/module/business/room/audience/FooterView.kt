/*
 * Footer bar holding the comment entry, a clear-screen button and a like button. Clicks go out
 * through Callback. Each like tap feeds both the like animation view and LikeHelper, whose onLike
 * and onLikeFinish callbacks count a burst of likes and show an enlarged "xN" label from the third
 * tap on. setSurfaceState switches between cleared and normal layouts by rewiring constraint
 * attributes, and the stored like total only ever grows.
 */
package cn.drasato.module.business.room.audience

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewAudienceFooterBinding
import cn.drasato.module.business.helper.LikeHelper
import cn.drasato.module.business.helper.StatisticsHelper
import cn.drasato.module.business.utils.ScreenTool

import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 底部视图，包括聊天输入框、清屏按钮以及点赞按钮
 */
class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, LikeHelper.Callback {

    /**
     * Set through setCallback; every forward uses a safe call, so with no callback the clicks only
     * update this view.
     */
    private var mCallback: FooterView.Callback? = null
    private val mViewBinding = RbcViewAudienceFooterBinding.inflate(LayoutInflater.from(context), this, true)
    private val mLikeHelper = LikeHelper()
    // 计算一次点赞过程中，点了几次赞
    private var mOnceLikeNum = 0
    // 总点赞数，用于还原时显示点赞数
    private var mTotalLike = 0L
    /**
     * setTotalNum reads this, so a total that arrives while the screen is cleared stays hidden.
     */
    private var mIsClear = false

    init {
        setClickListener()
        mLikeHelper.setCallBack(this)
    }

    private fun setClickListener() {
        mViewBinding.btnClearSurface.setOnClickListener(this)
        mViewBinding.btnLike.setOnClickListener(this)
        mViewBinding.tvCommentInput.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
    	 MethodInfo.onClickEventEnter(v,FooterView::class.java);VdsAgent.onClick(this,v);
        // Compared by reference against the bound children; any other view does nothing.
        if (v == mViewBinding.btnClearSurface) {
            mCallback?.toggleClearSurface()
        } else if (v == mViewBinding.btnLike) {
            // Each tap goes both to the local animation and to LikeHelper, which then drives
            // onLike and onLikeFinish.
            mViewBinding.likeView.addFavor()
            mLikeHelper.addFavor()
        } else if (v == mViewBinding.tvCommentInput) {
            mCallback?.onShowCommentInput(false)
        }
       MethodInfo.onClickEventEnd()
    }

    /**
     * 设置点赞总数。原则：不能小于之前的总数
     */
    fun setTotalNum(total: Long) {
        // Equal or lower totals are dropped, e.g. after 120 a report of 100 changes nothing, so
        // late updates cannot shrink the count.
        if (total <= mTotalLike) return
        mTotalLike = total
        mViewBinding.tvLikeNum.text = StatisticsHelper.getLikeNum(context, total)
        // total exceeds mTotalLike, which starts at 0, so it is positive here and visibility
        // depends on mIsClear alone.
        mViewBinding.tvLikeNum.visibility = if (total > 0 && !mIsClear) {
            VISIBLE
        } else {
            INVISIBLE
        }
    }

    /**
     * 清屏
     */
    private fun clearFooter() {
        mViewBinding.tvCommentInput.visibility = GONE
        // Dropping rightToLeft detaches the clear button from the like button; goneStartMargin of
        // 12dp is the margin ConstraintLayout uses when the start-side target is gone.
        mViewBinding.btnClearSurface.layoutParams =
            (mViewBinding.btnClearSurface.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightToLeft = ConstraintLayout.LayoutParams.UNSET
                goneStartMargin = ScreenTool.dip2px(context, 12f)
            }
        mViewBinding.btnClearSurface.setImageResource(R.drawable.ic_active_clean_on)
        mViewBinding.tvLikeNum.visibility = GONE
        // leftToRight is unset so the invisible like button no longer hangs on the clear button.
        mViewBinding.btnLike.layoutParams =
            (mViewBinding.btnLike.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftToRight = ConstraintLayout.LayoutParams.UNSET
            }
        mViewBinding.btnLike.visibility = INVISIBLE
    }

    /**
     * 还原视图到初始状态
     */
    private fun restoreFooter() {
        // Undoes clearFooter: the buttons are chained again (clear right-to-left of like, like
        // left-to-right of clear) with a 10dp gone margin.
        mViewBinding.tvCommentInput.visibility = VISIBLE
        mViewBinding.btnClearSurface.layoutParams =
            (mViewBinding.btnClearSurface.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightToLeft = R.id.btn_like
                goneStartMargin = ScreenTool.dip2px(context, 10f)
            }
        mViewBinding.btnClearSurface.setImageResource(R.drawable.ic_active_clean_normal)
        // Reads the stored total, so a count received during clear mode appears on restore.
        mViewBinding.tvLikeNum.visibility = if (mTotalLike > 0) VISIBLE else INVISIBLE
        mViewBinding.btnLike.layoutParams =
            (mViewBinding.btnLike.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftToRight = R.id.btn_clear_surface
            }
        mViewBinding.btnLike.visibility = VISIBLE
    }

    /**
     * End of a burst: reports the count, then resets the per-burst counter and hides the label.
     */
    override fun onLikeFinish(count: Int) {
        mCallback?.onLikeFinish(count)
        mOnceLikeNum = 0
        hideLikeNum()
    }

    override fun onLike() {
        mCallback?.onLike()
        // Taps 1 and 2 show nothing, tap 3 shows x3, and tap 4 updates it to x4 and pulses again.
        if (++mOnceLikeNum >= 3) {
            showLikeNum()
        }
    }

    private fun hideLikeNum() {
        mViewBinding.onceLikeNumView.visibility = View.INVISIBLE
    }

    private fun showLikeNum() {
        mViewBinding.onceLikeNumView.visibility = View.VISIBLE
        mViewBinding.onceLikeNumView.text = getOnceLikeNumSpan(mOnceLikeNum)
        val animation = AnimationUtils.loadAnimation(context, R.anim.lc_anim_like_text_scale)
        // One repeat in REVERSE plays the scale forward then back, so the label pulses once per
        // like.
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1
        animation.interpolator = AccelerateDecelerateInterpolator()
        mViewBinding.onceLikeNumView.startAnimation(animation)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    fun addLikeImages(resIds: List<Int>) {
        mViewBinding.likeView.addLikeImages(resIds)
    }

    /**
     * The flag is stored before the layout changes so later setTotalNum calls see the current
     * state.
     */
    fun setSurfaceState(isClear: Boolean) {
        mIsClear = isClear
        if (isClear) {
            clearFooter()
        } else {
            restoreFooter()
        }
    }

    fun setInputEnable(isEnable: Boolean) {
        mViewBinding.tvCommentInput.isEnabled = isEnable
        // The text doubles as the hint and switches to the disabled wording when input is off.
        mViewBinding.tvCommentInput.text = if (isEnable) {
            resources.getString(R.string.comment_input_hint)
        } else {
            resources.getString(R.string.comment_input_hint_unable)
        }
    }

    private fun getOnceLikeNumSpan(count: Int): SpannableString {
        val text = "x${mOnceLikeNum}"
        return SpannableString(text).apply {
            val span = AbsoluteSizeSpan(22, true)
            // The span starts at index 1, so only the digits after "x" are drawn at 22dp, e.g.
            // "x12" enlarges "12".
            setSpan(span, 1, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Clicks only ask for changes through this interface; the footer switches layout only when
     * setSurfaceState is called.
     */
    interface Callback {

        fun toggleClearSurface()
        fun onShowCommentInput(isEmoji: Boolean)
        fun onLike()
        fun onLikeFinish(count: Int)
    }
}
