/*
 * Handles the sidebar's close callback by hiding the right-hand container, then removing the
 * sidebar fragment and popping the back stack through the named entry.
 */
package app.course.listeners

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.torvimex.TorviMexSidebarFragment

internal class BackStackDismissListener(
    private val activity: RoomBoxClassActivity,
    private val backStackName: String,
) : TorviMexSidebarFragment.OnCloseListener {
    override fun onClose() {
        activity.binding.courseTorviMexRight.visibility = View.GONE
        VdsAgent.onSetViewVisibility(activity.binding.courseTorviMexRight, View.GONE)
        // With no sidebar held by the activity, the container is still hidden but no fragment work
        // runs.
        activity.torviMexSidebar?.let { sidebar ->
            activity.supportFragmentManager.commit(allowStateLoss = true) {
                remove(sidebar)
            }
            // POP_BACK_STACK_INCLUSIVE pops the entry named backStackName together with every
            // entry above it.
            activity.supportFragmentManager.popBackStack(
                backStackName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }
    }
}
