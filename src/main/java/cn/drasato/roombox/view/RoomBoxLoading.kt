/*
 * A Dialog whose content is a bare ProgressBar on a transparent window.
 */
package cn.drasato.roombox.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

/**
 * 加载中弹框：透明背景上的进度圈，点击外部不消失
 */
class RoomBoxLoading(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is built in code, so no layout resource is needed.
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside taps are blocked. The dialog stays cancelable, so the back key still closes
        // it.
        setCanceledOnTouchOutside(false)
    }
}
