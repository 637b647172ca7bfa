/*
 * Shows the popup from its TipPopup params and, for a positive durationMillis, posts a
 * DismissRunnable on the content view to close it.
 */
package popup

import android.content.Context
import android.widget.PopupWindow

abstract class BasePopup(val mContext: Context) : PopupWindow(mContext) {

    private var dismissRunnable: Runnable? = null

    fun showWithAutoDismiss() {
        // Drop a pending auto-dismiss so it cannot cut this showing short.
        dismissRunnable?.let { contentView?.removeCallbacks(it) }
        dismissRunnable = null
        // 显示前先关闭
        runCatching {
            if (isShowing) {
                dismiss()
            }
        }
        // Works only for TipPopup, and params must already be set.
        val params = (this as TipPopup).params
        // 显示
        this.showAtLocation(params.parent, params.gravity, params.xOffset, params.yOffset)
        // 添加消失定时消失
        if (params.durationMillis > 0) {
            dismissRunnable = DismissRunnable(this).also { contentView?.postDelayed(it, params.durationMillis) }
        }
    }
}
