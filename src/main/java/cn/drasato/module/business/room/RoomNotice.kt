/*
 * Shows a room notice with an arrow that expands or collapses it. refreshNoticeInfo sets the text,
 * starts it expanded and measures its one-line width; only a notice wider than a fixed dimension
 * gets the arrow and makes the whole view clickable. Each click flips the arrow's selected state,
 * and that state picks between 15 and 1 visible lines.
 */
package cn.drasato.module.business.room

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewRoomNoticeBinding

import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

class RoomNotice @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    private val mBinding = RbcViewRoomNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    fun refreshNoticeInfo(notice: String) {
        mBinding.tvNotice.text = notice
        // 可以测量出文本绘制的时候理想的宽度。
        val contentWidth = Layout.getDesiredWidth(notice, 0, notice.length, mBinding.tvNotice.paint)
        // Clearing first keeps a short notice from staying clickable after an earlier long one
        // registered this view as its listener.
        setOnClickListener(null)
        // Each refresh starts expanded (arrow selected, up to 15 lines), so the first click
        // collapses to one line.
        mBinding.ivNoticeArrow.isSelected = true
        setNoticeInfoLines(MAX_LINE)
        // The measured width is for a single line, e.g. a notice wider than the dimension shows
        // the arrow; a narrower one hides it.
        if (contentWidth > resources.getDimensionPixelOffset(R.dimen.rbc_header_notice_text_width)) {
            mBinding.ivNoticeArrow.visibility = VISIBLE
            setOnClickListener(this)
        } else {
            mBinding.ivNoticeArrow.visibility = GONE
        }
    }

    private fun setNoticeInfoLines(lines: Int) {
        mBinding.tvNotice.maxLines = lines
        mBinding.tvNotice.ellipsize = TextUtils.TruncateAt.END
    }

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, RoomNotice::class.java)
        VdsAgent.onClick(this, v)
        // Selected means expanded: going from true gives 1 line ending in an ellipsis, and going
        // back gives 15.
        mBinding.ivNoticeArrow.isSelected = (!mBinding.ivNoticeArrow.isSelected)
        setNoticeInfoLines(if (mBinding.ivNoticeArrow.isSelected) MAX_LINE else INIT_LINE)
        MethodInfo.onClickEventEnd()
    }

    companion object {
        private const val INIT_LINE = 1
        private const val MAX_LINE = 15
    }
}
