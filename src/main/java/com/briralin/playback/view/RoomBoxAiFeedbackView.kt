/*
 * A feedback panel for one AI result that takes free-text input, submits it through
 * RoomBoxPlayerRepository and moves itself above the soft keyboard. showFeedbackView stores the
 * feedback fields (biz type, biz id, raw content, positive flag, video id) and makes the view
 * visible. The commit button sends those fields with the trimmed input. The close button, a
 * successful submit and a failed submit all end in dismiss, which clears the fields and the input
 * and notifies the listener. The view observes keyboard height through a provider that it starts
 * after construction, closes on detach and restarts on re-attach, and each reported height picks
 * one of three placements.
 */
package com.briralin.playback.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.common.constants.RoomBoxConstants
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxViewPlayerAiFeedbackBinding
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.model.AiBizType
import com.briralin.playback.utils.keyboard.XDFRoomKeyboardHeightObserver
import com.briralin.playback.utils.keyboard.XDFRoomKeyboardHeightProvider
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.tools.RoomBoxScreenUtils
import com.briralin.tools.RoomBoxSizeUtils

/**
 * Implements the keyboard observer so the provider reports height changes to
 * onKeyboardHeightChanged.
 */
class RoomBoxAiFeedbackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle), XDFRoomKeyboardHeightObserver {

    private val mBinding: RoomboxViewPlayerAiFeedbackBinding

    // 报告AI服务有问题 反馈注入参数
    private var mAiBizType: AiBizType? = null
    /**
     * Together with mAiBizType, these are set by showFeedbackView and nulled by dismiss, and
     * onFeedbackCommit needs all of them to be non-null.
     */
    private var mBizId: String? = null
    private var mRawContent: String? = null
    private var mIsPositive: Boolean? = null
    private var mVideoId: String? = null
    private var mListener: OnFeedbackListener? = null
    private val mKeyboardProvider: XDFRoomKeyboardHeightProvider
    /**
     * Becomes true once detach has closed the provider, so the next attach knows to restart it; it
     * stays false on first attach because init already starts the provider.
     */
    private var mKeyboardClosed = false

    /**
     * Keeps the last keyboard animation so that the next height change can cancel it before
     * building a new one.
     */
    var animatorSet: AnimatorSet? = null

    init {
        mBinding =
            RoomboxViewPlayerAiFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

        // The context must be an Activity, or this cast throws ClassCastException.
        mKeyboardProvider = XDFRoomKeyboardHeightProvider(context as Activity)
        mKeyboardProvider.setKeyboardHeightObserver(this)
        // Start is deferred with post rather than called during construction.
        mBinding.root.post {
            mKeyboardProvider.start()
        }

        // Tapping the panel background only hides the keyboard.
        mBinding.root.setOnClickListener {
            RoomBoxKeyboardUtils.hideSoftInput(mBinding.etInput)
        }
        mBinding.ibClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCommit.setOnClickListener {
            onFeedbackCommit()
        }

        // Initial state before any typing is a "0/200" counter and a disabled commit button.
        refreshCountView(0)
        refreshCommitBtn(false)
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Uses the trimmed length, so whitespace-only input counts as 0 and keeps commit
                // disabled; for example, "  hi " counts 2.
                val str = s?.toString()?.trim() ?: ""
                refreshCountView(str.length)
                refreshCommitBtn(str.isNotEmpty())
            }
        })
    }

    fun setOnFeedbackListener(l: OnFeedbackListener) {
        this.mListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped on first attach, because init has already registered and started the provider.
        if (mKeyboardClosed) {
            mKeyboardClosed = false
            mKeyboardProvider.setKeyboardHeightObserver(this)
            mBinding.root.post {
                mKeyboardProvider.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        mKeyboardProvider.close()
        mKeyboardClosed = true
        super.onDetachedFromWindow()
    }

    fun isShowing(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun showFeedbackView(
        aiBizType: AiBizType?,
        bizId: String?,
        rawContent: String?,
        isPositive: Boolean?,
        videoId: String?
    ) {
        mAiBizType = aiBizType
        mBizId = bizId
        mRawContent = rawContent
        mIsPositive = isPositive
        // A null or blank video id falls back to RoomBoxConstants.cid.
        mVideoId = if (videoId.isNullOrBlank()) RoomBoxConstants.cid.toString() else videoId

        this.visibility = View.VISIBLE
        refreshFeedbackView()
        // onShown fires only after the view is visible and the description text is set.
        mListener?.onShown()
    }

    private fun refreshFeedbackView() {
        // Only an explicit false shows the negative text; both null and true show the positive
        // text.
        mBinding.tvDesc.setText(
            if (mIsPositive == false) R.string.player_feedback_negative else R.string.player_feedback_positive
        )
    }

    private fun onFeedbackCommit() {
        // If any stored field is null, for example after dismiss, the commit does nothing and no
        // callback fires.
        val aiBizType = mAiBizType ?: return
        val bizId = mBizId ?: return
        val rawContent = mRawContent ?: return
        val isPositive = mIsPositive ?: return
        val videoId = mVideoId ?: return

        // The rating is sent as the string "100" for positive or "0" for negative, the uid
        // constant is converted with toInt, and a blank video id again falls back to cid.
        RoomBoxPlayerRepository.aiFeedback(
            aiBizType,
            bizId,
            RoomBoxConstants.uid.toInt(),
            rawContent,
            mBinding.etInput.editableText.toString().trim(),
            if (isPositive) "100" else "0",
            videoId.ifBlank { RoomBoxConstants.cid.toString() },
            object : RoomBoxBaseObserver<Any>() {
                override fun onSuccess(data: Any) {
                    dismiss()
                    mListener?.onSuccess()
                }

                override fun onFailure(e: Throwable, errorMsg: String) {
                    // Prefers the exception's non-blank message, otherwise uses errorMsg; onFailed
                    // always receives code 0.
                    val msg = e.message?.takeIf { it.isNotBlank() } ?: errorMsg
                    dismiss()
                    mListener?.onFailed(0, msg)
                }
            }
        )
    }

    private fun refreshCommitBtn(enable: Boolean) {
        mBinding.tvCommit.isEnabled = enable
        // The disabled state is shown at 0.1 alpha.
        mBinding.tvCommit.alpha = if (enable) 1.0f else 0.1f
    }

    /**
     * Builds "N/200" with the count in white80 and "/200" in white40; for 12, "12" covers indices
     * 0–2 and "/200" covers 2–6.
     */
    private fun refreshCountView(textCount: Int) {
        val countStr = textCount.toString()
        val spannable = SpannableStringBuilder()
        spannable.append(countStr)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.rb_color_txt_white80)),
            0,
            countStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.append("/200")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.rb_color_txt_white40)),
            countStr.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.tvTextCount.text = spannable
    }

    fun dismiss() {
        // Both commit outcomes call this before their own callback, so the listener gets onDismiss
        // before onSuccess or onFailed.
        this.visibility = View.GONE

        mAiBizType = null
        mBizId = null
        mRawContent = null
        mIsPositive = null
        mVideoId = null
        // Clearing the text triggers afterTextChanged, which resets the counter to 0 and disables
        // commit.
        mBinding.etInput.setText("")
        mListener?.onDismiss()
        RoomBoxKeyboardUtils.hideSoftInput(mBinding.etInput)
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        animatorSet?.cancel()
        // A height of 0 or less means the keyboard is hidden: the translation is reset and the
        // panel margin returns to 16dp.
        if (height <= 0) {
            // 收起
            mBinding.root.translationY = 0.0f

            resetInputPanelMarginBottom(RoomBoxSizeUtils.dp2px(16.0f))
        } else {
            var objectAnimator: ObjectAnimator
            var valueAnimator: ValueAnimator? = null
            // The screen height minus the keyboard height is the space left above the keyboard.
            var translationDistance = RoomBoxScreenUtils.getScreenHeight() - height
            // When the whole card fits, the root moves up by half the keyboard height, because
            // (remaining − screen)/2 = −height/2; for example, screen 2000 and keyboard 800 give a
            // target of −400.
            if (translationDistance > mBinding.cvFeedback.measuredHeight) {
                // case1: 剩余高度大于整个面板的高度
                objectAnimator =
                    ObjectAnimator.ofFloat(mBinding.root, "translationY", 0.0f, (translationDistance.toFloat() - RoomBoxScreenUtils.getScreenHeight()) / 2)
                resetInputPanelMarginBottom(RoomBoxSizeUtils.dp2px(16.0f))
            } else if (translationDistance > mBinding.flInputPanel.measuredHeight) {
                // case2: 剩余高度大于输入框的高度
                val loc = IntArray(2)
                // The root is moved up by the input panel's current on-screen top less 8dp, so the
                // panel ends near 8dp below the top of the screen; the animation always starts
                // from 0, not from the current translation.
                mBinding.flInputPanel.getLocationOnScreen(loc)
                val toY = loc[1].toFloat() - RoomBoxSizeUtils.dp2px(8.0f)
                objectAnimator = ObjectAnimator.ofFloat(mBinding.root, "translationY", 0.0f, -toY)
                resetInputPanelMarginBottom(RoomBoxSizeUtils.dp2px(16.0f))
            } else {
                // 键盘高度 会遮挡 整个输入框
                // case3：移动输入框到键盘上方 且输入框大小会缩小 margin
                val loc = IntArray(2)
                mBinding.flInputPanel.getLocationOnScreen(loc)
                val toY = loc[1].toFloat() - RoomBoxSizeUtils.dp2px(8.0f)
                objectAnimator = ObjectAnimator.ofFloat(mBinding.root, "translationY", 0.0f, -toY)

                // 计算可以补偿的空间
                val inputPanelHeight = mBinding.flInputPanel.measuredHeight + RoomBoxSizeUtils.dp2px(8.0f)
                val keyBoardHeight = RoomBoxScreenUtils.getScreenHeight() - height - RoomBoxSizeUtils.dp2px(8.0f)

                // If the panel does not fit, its bottom margin animates from 0 to the overflow
                // plus 16dp. At density 1, a panel of 300 (308 with the 8dp) and 250 of free space
                // (242 after the 8dp) gives 308 − 242 + 16 = 82.
                if (inputPanelHeight > keyBoardHeight) {
                    valueAnimator = ValueAnimator.ofInt(0, inputPanelHeight - keyBoardHeight + RoomBoxSizeUtils.dp2px(16.0f))
                    valueAnimator.addUpdateListener {
                        resetInputPanelMarginBottom(it.animatedValue as Int)
                    }
                }
            }

            // The translation and the optional margin animation run together over 100ms.
            animatorSet = AnimatorSet()
            animatorSet?.apply {
                duration = 100L

                if (null != valueAnimator) {
                    playTogether(objectAnimator, valueAnimator)
                } else {
                    playTogether(objectAnimator)
                }

                start()
            }
        }
    }

    /**
     * Applies only when the panel's layout params are MarginLayoutParams; reassigning them makes
     * the new margin take effect.
     */
    private fun resetInputPanelMarginBottom(marginBottom: Int) {
        (mBinding.flInputPanel.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = marginBottom
            mBinding.flInputPanel.layoutParams = it
        }
    }

    /**
     * onShown comes from showFeedbackView, and onDismiss comes from every dismiss, including the
     * one that precedes onSuccess or onFailed.
     */
    interface OnFeedbackListener {

        fun onShown()

        fun onDismiss()

        fun onSuccess()

        fun onFailed(errorCode: Int, errorMsg: String)
    }
}
