/*
 * Handles the outcome of the permission dialog for the classroom activity. Confirming and
 * cancelling both clear the helper and finish the activity. When no permission is needed, the
 * network state decides between three outcomes: the class starts, a mobile-data warning dialog
 * opens, or a connection toast appears.
 */
package teacher.ui.callback

import com.log.RoomBoxLog
import com.briralin.tools.RoomBoxNetworkUtils as XDFRoomNetworkUtils
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.helper.PermissionDialogHelper
import com.briralin.teacher.ui.activity.TeacherCompatActivity

class PermissionDialogListener(private val activity: TeacherCompatActivity) : PermissionDialogHelper.PermissionResultListener {
    override fun onConfirm2() {
        activity.permissionHelper = null
        RoomBoxLog.ii("goto setting page for permission")
        activity.finish()
    }

    override fun onCancel2() {
        activity.permissionHelper = null
        RoomBoxLog.ii("give up request permission,exit classroom")
        activity.finish()
    }

    override fun onNoPermissionNeeded() {
        // The class starts at once on Wi-Fi, or when the user has already accepted the network
        // warning.
        if (!XDFRoomNetworkUtils.isWifiConnected() && !activity.netWarnAccepted) {
            if (XDFRoomNetworkUtils.isMobileConnected() && !activity.netWarnAccepted) {
                RoomBoxLog.ii("current net type =【WWAN】")
                // The isAdded check stops the same dialog fragment from being shown a second time.
                if (!activity.netWarnDialog.isAdded) {
                    activity.netWarnDialog.show(
                        activity.getSupportFragmentManager(),
                        activity.netWarnDialog.javaClass.simpleName
                    )
                }
            } else {
                // With neither Wi-Fi nor mobile data, a toast asks the user to check the network
                // connection.
                RoomBoxToastUtils.show("请检查网络连接")
            }
        } else {
            RoomBoxLog.ii("current net type =【WiFi】")
            // Marks the warning as accepted, so later calls take this branch even off Wi-Fi.
            activity.netWarnAccepted = true
            activity.startClass()
            activity.blackPresenter.check()
        }
        // The helper is cleared on every path through this method.
        activity.permissionHelper = null
    }
}
