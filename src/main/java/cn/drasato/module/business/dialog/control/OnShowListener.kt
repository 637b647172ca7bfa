/*
 * Called with no arguments when a dialog starts. WarningDialog calls it from onStart.
 */
package cn.drasato.module.business.dialog.control

interface OnShowListener {
    fun onShow()
}
