package app.chat.menu

import android.view.View
import teacher.ui.callback.ClassroomControl

/**
 * Any click toggles the top bar, the same as tapping the panel root.
 */
class MultiVideoClickListener(private val owner: MultiVideoPanel) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.context as? ClassroomControl)?.toggleTopBar()
    }
}
