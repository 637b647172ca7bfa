package dialog.click

import android.view.View
import com.briralin.ui.dialogs.CommonRoomboxDialog

/**
 * Receives clicks on the dialog's views, together with the dialog instance so the handler can act
 * on it.
 */
interface DialogClickListener {
    /**
     * @param view 被点击的View
     * @param dialog 当前的弹窗Fragment
     */
    fun onViewClick(view: View, dialog: CommonRoomboxDialog)
}
