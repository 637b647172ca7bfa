/*
 * A popup offering three chat actions (delete, blacklist, forbid words) that forwards the tapped
 * one to a Callback. Every tap dismisses it. Its size is measured once in init so that show can
 * place it before the popup is laid out. Typical use is to construct it, call setCallback, then
 * call show with the anchor view.
 */
package cn.drasato.module.business.room.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.drasato.module.business.R

/**
 * 聊天管理弹框，删除 加入黑名单 禁言
 */
class ChatManagePopupWindow(context: Context) : PopupWindow(), View.OnClickListener {

    interface Callback {
        fun onDeleteChat()

        fun onAddBlackList()

        fun onForbiddenWords()

    }

    private var mPopWidth = 0

    private var mPopHeight = 0

    private var mCallback: Callback? = null

    init {
        val root =
            View.inflate(context, R.layout.rbc_view_chat_manage_pop, null)
        contentView = root
        root.findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
        root.findViewById<TextView>(R.id.tv_add_blacklist).setOnClickListener(this)
        root.findViewById<TextView>(R.id.tv_forbidden_words).setOnClickListener(this)
        settings()
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size. This
        // must run after the click listeners and contentView are set up.
        root.measure(0, 0)
        mPopWidth = root.measuredWidth
        mPopHeight = root.measuredHeight

    }

    private fun settings() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, a non-null transparent background and outside touch together let a tap
        // outside the popup dismiss it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_delete -> mCallback?.onDeleteChat()
            R.id.tv_add_blacklist -> mCallback?.onAddBlackList()
            R.id.tv_forbidden_words -> mCallback?.onForbiddenWords()
        }

        // Dismisses even when the id matches no action or no callback has been set.
        dismiss()
    }

    /**
     * Returns this so calls can be chained, e.g.
     * ChatManagePopupWindow(ctx).setCallback(cb).show(view).
     */
    fun setCallback(callback: Callback): ChatManagePopupWindow {
        mCallback = callback
        return this
    }

    fun show(parent: View) {
        val anchorLoc = IntArray(2)
        parent.getLocationOnScreen(anchorLoc)
        val location = anchorLoc[0]
        // The popup's left edge is aligned with the anchor's left edge. Its top is raised by half
        // its own height: with the anchor at screen y 800 and a popup 120 px tall, the top lands
        // at 740.
        val y = anchorLoc[1] - mPopHeight / 2
        showAtLocation(
            parent,
            Gravity.NO_GRAVITY,
            location,
            y
        )
    }
}
