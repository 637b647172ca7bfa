/*
 * A compound title view for the chat panel that inflates a layout with a title text, an underline,
 * a selection indicator, a red dot and a summary text. The title string and its start margin come
 * from XML attributes. The indicator depends on showLine having been called first: until then
 * setIndicatorVisible always hides it with GONE, and afterwards it switches between VISIBLE and
 * INVISIBLE, so its space stays reserved.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewChatTitleBinding

class RoomBoxChatTitle @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val mBinding = CourseViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by showLine and never cleared, so once a title shows its line it keeps tab-style
     * indicator behaviour.
     */
    private var lineEnabled = false
    init {
        val tr = context.obtainStyledAttributes(attributeSet, R.styleable.RoomBoxChatTitle)
        val titleStringId = tr.getResourceId(R.styleable.RoomBoxChatTitle_chat_title, 0)
        val marginStart = tr.getDimensionPixelOffset(R.styleable.RoomBoxChatTitle_title_margin_start, 0)
        tr.recycle() // 必须recycle
        mBinding.rbTvTitle.setText(titleStringId)

        (mBinding.rbTvTitle.layoutParams as ConstraintLayout.LayoutParams).also {
            // The existing params object is changed in place during init, before the first layout
            // pass, so no reassignment of layoutParams is made.
            it.marginStart = marginStart
        }
    }

    fun showLine() {
        lineEnabled = true
        mBinding.rbViewLine.visibility = View.VISIBLE
        // Starts as an unselected tab, with the indicator INVISIBLE, until the owner selects a
        // page.
        setIndicatorVisible(false)
    }

    fun setIndicatorVisible(visible: Boolean) {
        if (lineEnabled) {
            mBinding.rbViewIndicator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            mBinding.rbViewIndicator.visibility = View.GONE
        }
    }

    fun setRedDotVisible(visible: Boolean) {
        mBinding.rbViewRedDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSummary(summary: String, visible: Boolean) {
        mBinding.rbTvSummary.text = summary
        mBinding.rbTvSummary.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
