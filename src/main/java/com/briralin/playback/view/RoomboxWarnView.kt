/*
 * Alert dialog with a text message and a single confirm button, built through the nested Builder.
 * create attaches the builder to a new Dialog-styled view, and contentView reads the content and
 * listener from it when inflating, so both must be set before the content is built. Pressing the
 * button calls the listener, if any, and then dismisses the dialog.
 */
package com.briralin.playback.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.briralin.design.databinding.XdfroomDialogBlackListWarnBinding
import com.briralin.design.dialog.internal.AlertStyle
import com.briralin.design.dialog.internal.contract.AbstractAlertView

class RoomboxWarnView internal constructor(
    context: Context, style: AlertStyle,
) : AbstractAlertView(context, style) {

    var builder: Builder? = null

    override fun contentView(): View {
        val binding = XdfroomDialogBlackListWarnBinding.inflate(LayoutInflater.from(context))
        // A missing builder falls back to empty text, and a missing listener leaves the button
        // only dismissing the dialog.
        binding.xdfroomTvBlackListContent.text = builder?.content ?: ""
        binding.xdfroomBtnSure.setOnClickListener {
            builder?.listener?.onConfirm()
            dismiss(true)
        }
        return binding.root
    }

    override fun getContentViewLayoutParam(parent: ViewGroup): ViewGroup.LayoutParams {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Wrap-content size centred both ways; these rules take effect only when the parent lays
        // out RelativeLayout params.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        return params
    }

    class Builder {
        var content: String = ""
        var listener: OnConfirmClickListener? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setOnConfirmListener(listener: OnConfirmClickListener): Builder {
            this.listener = listener
            return this
        }

        fun create(context: Context): RoomboxWarnView {
            val dialog = RoomboxWarnView(context, AlertStyle.Dialog)
            dialog.builder = this
            return dialog
        }
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
