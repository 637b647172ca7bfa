/*
 * Queues dialogs and shows one at a time, always choosing the highest-priority entry still in the
 * list. addDialog wires each dialog's show and dismiss callbacks, stores it, and shows it at once
 * only when nothing is already displayed. When a dialog is dismissed it leaves the list, and after
 * 500 ms on the main looper the next best entry is shown. The isShown flag records whether the
 * manager has a dialog on screen, and release empties the queue and cancels any pending show.
 */
package cn.drasato.module.business.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import cn.drasato.module.business.dialog.control.DialogParam
import cn.drasato.module.business.dialog.control.OnDismissListener
import cn.drasato.module.business.dialog.control.OnShowListener
import cn.drasato.module.business.dialog.control.PriorityDialog

class DialogManager {
    private var isShown = false
    private val dialogs = ArrayList<DialogParam>()
    private var handler = Handler(Looper.getMainLooper())

    companion object {

        val instance: DialogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogManager() }

    }

    /**
     * 添加dialog
     */
    @Synchronized
    fun addDialog(dialogParam: DialogParam, fragmentActivity: FragmentActivity) {
        // A name already queued or on screen is dropped, so each name appears at most once in the
        // list.
        if (hasSameDialog(dialogParam.name)) {
            return
        }
        val dialog: PriorityDialog? = dialogParam.dialog
        if (dialog != null) {
            dialog.setOnShowListener(object : OnShowListener {
                override fun onShow() {
                    dialogParam.isShown = true
                }
            })
            dialog.setOnDismissListener(object : OnDismissListener {
                override fun onDismiss(isCrowOut: Boolean) {
                    // Removing the entry before showNext runs keeps the dismissed dialog from
                    // being picked again.
                    dialogParam.isShown = false
                    dialogs.remove(dialogParam)
                    showNext(fragmentActivity, dialogParam.name)
                }
            })
        }
        dialogs.add(dialogParam)
        // While another dialog is up, the new one just waits in the list until a dismiss triggers
        // showNext.
        if (!isShown) {
            show(fragmentActivity, dialogParam.name)
        }
    }

    /**
     * 是否有同名弹框
     */
    private fun hasSameDialog(name: String): Boolean {
        // An empty name never counts as a duplicate, so unnamed dialogs are always queued. The
        // match is case-sensitive.
        if (TextUtils.isEmpty(name)) return false
        for (dialog in dialogs) {
            if (name.equals(dialog.name, ignoreCase = false))
                return true
        }
        return false
    }

    /**
     * 显示弹框
     */
    private fun show(fragmentActivity: FragmentActivity, name: String) {
        val maxPriorityDialog = getMaxPriorityDialog()
        val dialog = maxPriorityDialog?.dialog
        if (dialog != null) {
            dialog.show(fragmentActivity, name)
            isShown = true
        }
    }

    /**
     * 获取最大优先级弹框
     */
    private fun getMaxPriorityDialog(): DialogParam? {
        var position = -1
        var priority = -1
        for ((i, dialog) in dialogs.withIndex()) {
            // Using >= means the later entry wins a tie. For priorities [2, 5, 5], index 2 is
            // chosen. If the list is empty or every priority is below -1, the result is null.
            if (dialog.priority >= priority) {
                priority = dialog.priority
                position = i
            }
        }
        return if (position != -1) {
            dialogs[position]
        } else {
            null
        }
    }

    /**
     * 显示下一个弹框
     */
    private fun showNext(fragmentActivity: FragmentActivity, name: String) {
        handler.postDelayed(
            {
                val maxPriorityDialog = getMaxPriorityDialog()
                maxPriorityDialog?.let { it.dialog?.show(fragmentActivity, it.name) }
                // The flag is cleared only once the queue is empty, so later adds wait for
                // showNext while entries remain.
                if (dialogs.size == 0) {
                    isShown = false
                }
            }, 500
        )
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        dialogs.clear()
        isShown = false
    }

}
