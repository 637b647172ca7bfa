/*
 * Bottom control bar for a live room, built from a landscape or portrait layout chosen at
 * construction. Taps on the mirror, flip, beauty and mute icons go to an OnLiveEventListener. The
 * chat icon and showNoticeInputArea open the shared floating input in comment or notice mode.
 * mShowCommentInput records that mode so onSend can route the typed text to onMessageSent or
 * onNoticeChanged. Any touch on the bar closes the input again, and callbacks are dropped until
 * setOnLiveEventListener is called.
 */
package cn.drasato.module.business.room.live

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewRoomLiveFooterBinding
import cn.drasato.module.business.helper.StatisticsHelper
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ScreenUtil
import cn.drasato.module.business.view.FloatCommentInputView

class LiveRoomFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener, View.OnTouchListener, FloatCommentInputView.Callback {

    private lateinit var mBinding: RbcViewRoomLiveFooterBinding
    private var mOnLiveEventListener: OnLiveEventListener? = null
    /**
     * True while the floating input is collecting a chat comment and false for a notice; onSend
     * reads it to pick the callback.
     */
    private var mShowCommentInput = false

    init {
        // Fails with ClassCastException unless the view is created with a FragmentActivity
        // context.
        context as FragmentActivity
        var view: View
        view = if (ScreenUtil.isLandscapeLayout(context)) {
            inflate(context, R.layout.rbc_view_room_live_footer_land, this)
        } else {
            inflate(context, R.layout.rbc_view_room_live_footer, this)
        }
        // Both layouts must contain every view id the binding expects, or bind throws.
        mBinding = RbcViewRoomLiveFooterBinding.bind(view)
        mBinding.ivLiveMirror.setOnClickListener(this)
        mBinding.ivLiveFlip.setOnClickListener(this)
        mBinding.ivLiveBeauty.setOnClickListener(this)
        mBinding.ivLiveChat.setOnClickListener(this)
        mBinding.ivLiveMute.setOnClickListener(this)
        setOnTouchListener(this)
        mBinding.floatCommentInputView.setCallback(this)
        mBinding.floatCommentInputView.initKeyboard(mBinding.root)

        //横屏时底部功能区左侧留出状态栏高度的内边距
        var padding = if(ScreenUtil.isLandscapeLayout(context)) ScreenTool.getStatusBarHeight() else 0
        mBinding.clBottomFunction.setPadding(padding, 0, 0, 0)
    }

    fun setOnLiveEventListener(listener: OnLiveEventListener) {
        mOnLiveEventListener = listener
    }

    fun refreshLiveMode() {
        // Slides the bar up from one footer height below its resting place; for example, a 60 px
        // dimen animates translationY from 60 to 0 over 400 ms.
        val translationAnim =
            ObjectAnimator.ofFloat(this, "translationY", resources.getDimensionPixelOffset(R.dimen.rbc_footer_function_height) * 1.0f, 0f)
        translationAnim.duration = 400
        translationAnim.start()
    }

    fun showNoticeInputArea() {
        showInputArea(false)
    }

    private fun showInputArea(isComment: Boolean) {
        mShowCommentInput = isComment
        mBinding.floatCommentInputView.visibility = VISIBLE
        mBinding.floatCommentInputView.setSupportCustomizeEmoji(mShowCommentInput)
        // Notices are capped at 40 characters, while comments pass -1.
        mBinding.floatCommentInputView.setMaxLength(if (mShowCommentInput) -1 else 40)
        mBinding.floatCommentInputView.setHintResId(if (mShowCommentInput) R.string.rbc_float_comment_input_hint else R.string.notice)
        // Posted so show runs on a later main-thread pass, after the visibility and settings above
        // are applied.
        mBinding.floatCommentInputView.post { mBinding.floatCommentInputView.show(false) }
    }

    fun showZanCount(count: Long) {
        if (count <= 0) {
            mBinding.tvZanCount.visibility = GONE
            return
        }
        mBinding.tvZanCount.visibility = VISIBLE
        mBinding.tvZanCount.text = StatisticsHelper.getLikeNum(context, count)
    }

    fun setMirrorStatus(isMirror: Boolean) {
        // Mirror clicks only notify the listener, so the shown state changes only when this is
        // called.
        mBinding.ivLiveMirror.isSelected = isMirror
    }

    override fun onClick(v: View?) {
        if (v == mBinding.ivLiveMirror) {
            mOnLiveEventListener?.onMirrorClicked()
        } else if (v == mBinding.ivLiveFlip) {
            mOnLiveEventListener?.onFlipClicked()
        } else if (v == mBinding.ivLiveBeauty) {
            mOnLiveEventListener?.onBeautyClicked()
        } else if (v == mBinding.ivLiveChat) {
            showInputArea(true)
        } else if (v == mBinding.ivLiveMute) {
            // Unlike mirror, mute flips its own selected state before notifying.
            mBinding.ivLiveMute.isSelected = !mBinding.ivLiveMute.isSelected
            mOnLiveEventListener?.onMuteClicked()
        }
    }

    override fun onSend(message: String, mRequestCode: Int) {
        // Empty text is ignored and the request code is unused; the mode set by the last
        // showInputArea decides which callback gets the text.
        if (TextUtils.isEmpty(message)) return
        if (mShowCommentInput) {
            mOnLiveEventListener?.onMessageSent(message)
        } else {
            mOnLiveEventListener?.onNoticeChanged(message)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        mBinding.floatCommentInputView.hide()
        // Returning false leaves the touch unconsumed, so the bar's own touch handling still runs;
        // every event, moves included, calls hide.
        return false
    }
}
