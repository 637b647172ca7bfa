/*
 * Closes the common dialog when its note-confirm view is tapped. Clicks on any other view of the
 * dialog are ignored.
 */
package app.torvimex

import android.view.View
import com.briralin.ui.dialogs.CommonRoomboxDialog
import com.briralin.xdf.R
import dialog.click.DialogClickListener

class GuestNoteConfirmListener: DialogClickListener {
    override fun onViewClick(viewTobeClick: View, commonRoomboxDialog: CommonRoomboxDialog) {
        if (viewTobeClick.id == R.id.torvimex_note_confirm) {
            commonRoomboxDialog.dismiss()
        }
    }
}
