/*
 * Shows a playback notice dialog whose text highlights one keyword, and keeps the confirm button
 * disabled until the user ticks an agreement row. init binds the content view first, then calls
 * initData, then wires the buttons, because initData and refreshConfirmBtn write through mBinding
 * and do nothing while it is null. Cancel and confirm each notify the optional listener and then
 * dismiss, so the dialog closes even when no listener was set.
 */
package cn.drasato.roombox.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import cn.drasato.roombox.R
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.XdfroomDialogPlaybackNoticeBinding

class XDFRoomPlaybackNoticeDialog : XDFRoomBaseDialogFragment() {


    companion object {
        fun getInstance(): XDFRoomPlaybackNoticeDialog {
            return XDFRoomPlaybackNoticeDialog()
        }
    }

    /**
     * Agreement state flipped by the agree row; it starts false, so the confirm button starts
     * disabled.
     */
    private var mAgreeNotice = false

    private var mBinding: XdfroomDialogPlaybackNoticeBinding? = null
    private var dialogListener: DialogListener? = null

    override fun getLayoutId(): Int = R.layout.xdfroom_dialog_playback_notice

    override fun getRadius(): Int {
        return 0
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

        // Must come before initData, which reads mBinding to set the button state and the text.
        mBinding = XdfroomDialogPlaybackNoticeBinding.bind(mContentView)
        isCancelable = true

        initData()

        mBinding?.apply {
            xdfroomBtnCancel?.setOnClickListener {
                dialogListener?.onCancel()
                dismissAllowingStateLoss()
            }
        }
        mBinding?.apply {
            xdfroomBtnConfirm?.setOnClickListener {
                dialogListener?.onConfirm()
                dismissAllowingStateLoss()
            }
        }


        mBinding?.xdfroomLlAgreeNotice?.setOnClickListener {
            // Each tap flips the state: the first tap enables confirm at full alpha, and a second
            // tap disables it again.
            mAgreeNotice = !mAgreeNotice

            refreshConfirmBtn()

            it.isSelected = mAgreeNotice
        }
    }

    fun initData() {
        refreshConfirmBtn()

        val keyword = getString(R.string.course_list_playback_notice_key_text) // 要标记的关键词
        val originalText = getString(R.string.course_list_playback_notice_content)

        val spannableString = SpannableStringBuilder()

        spannableString.append(originalText)

        // Only the first match is coloured; when the keyword is absent the index is -1 and the
        // guard below skips the span. For a keyword of length 4 found at index 10, the span covers
        // indices 10 to 14.
        val startIndex = originalText.indexOf(keyword)
        val endIndex = startIndex + keyword.length

        if (startIndex != -1) {
            // 设置关键词的高亮颜色 ForegroundColorSpan

            val colorSpan: ForegroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_faaf72)
            )

            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        mBinding?.xdfroomTvContent?.setText(spannableString)

    }

    private fun refreshConfirmBtn() {
        mBinding?.xdfroomBtnConfirm?.isEnabled = mAgreeNotice
        // A dimmed alpha of 0.3 marks the disabled state next to isEnabled.
        mBinding?.xdfroomBtnConfirm?.alpha = (if (mAgreeNotice) 1f else 0.3f)
    }

    /**
     * Pass null to clear the listener; both buttons still dismiss the dialog without it.
     */
    fun setDialogListener(listener: DialogListener?) {
        dialogListener = listener
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
