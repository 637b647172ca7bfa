/*
 * Bridges the more-dialog callbacks to the activity: when the dialog's view is destroyed the
 * right-hand container is hidden, and a dismiss request goes to hideMoreDialog.
 */
package app.course.listeners

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.topbar.RoomBoxMoreDialogFragment

/**
 * 更多dialog回调
 */
internal class MoreDialogListener(private val activity: RoomBoxClassActivity) :
    RoomBoxMoreDialogFragment.DialogListener {
    override fun onViewDestroyed() {
        activity.binding.courseFlRight.visibility = View.GONE
        VdsAgent.onSetViewVisibility(activity.binding.courseFlRight, View.GONE)
    }

    override fun onDismissRequested() {
        activity.hideMoreDialog()
    }
}
