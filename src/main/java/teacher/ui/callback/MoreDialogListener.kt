/*
 * Handles the more-dialog fragment's callbacks for the teacher activity: it hides the right-side
 * container when the dialog's view is destroyed, and passes dismissal to the activity.
 */
package teacher.ui.callback

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.teacher.ui.activity.TeacherActivity
import com.briralin.teacher.ui.topbar.RoomBoxMoreDialogFragment

class MoreDialogListener(private val activity: TeacherActivity) : RoomBoxMoreDialogFragment.DismissListener {
    override fun onViewDestroyed() {
        activity.mBinding.courseFlRight.setVisibility(View.GONE)
        // VdsAgent is told of the same change so that its tracking matches the view.
        VdsAgent.onSetViewVisibility(activity.mBinding.courseFlRight, View.GONE)
    }

    override fun onDismiss() {
        activity.dismissMoreDialog()
    }
}
