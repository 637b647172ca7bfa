/*
 * Dismisses a dialog when the back key arrives, yet returns false so the key event is not marked
 * as handled.
 */
package app.torvimex

import android.content.DialogInterface
import android.view.KeyEvent

object KeyDismissListener: DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
        }
        return false
    }
}
