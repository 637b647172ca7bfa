/*
 * Contract for dialogs that are shown by name on an activity and gated by isCanShow, with show and
 * dismiss callbacks and a forced-dismiss flag.
 */
package cn.drasato.module.business.dialog.control

import androidx.fragment.app.FragmentActivity

interface PriorityDialog {

    fun setOnShowListener(listener: OnShowListener)

    fun setOnShowListenerExt(block: () -> Unit)

    fun show(fragmentActivity: FragmentActivity, name: String?)

    fun isCanShow(): Boolean

    fun setOnDismissListener(listener: OnDismissListener)

    fun dismiss(isCrowOut: Boolean)
}
