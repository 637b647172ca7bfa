package cn.drasato.module.business.dialog.control

/**
 * WarningDialog passes false after its action click, meaning not forced.
 */
interface OnDismissListener {
    /**
     * 隐藏
     * @param isCrowOut 是否是强行隐藏
     */
    fun onDismiss(isCrowOut: Boolean)
}
