/*
 * Acts on the permission dialog's outcome: confirming or cancelling finishes the activity, while
 * needing no permission leads into a network check before entering class. Every path clears
 * activity.permissionHelper.
 */
package app.course.listeners

import com.log.RoomBoxLog
import com.briralin.tools.RoomBoxNetworkUtils as XDFRoomNetworkUtils
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.activity.RoomBoxCombinationActivity
import com.briralin.course.ui.helper.PermissionDialogHelper

/**
 * 权限请求弹窗回调
 */
internal class PermissionDialogListener(private val activity: RoomBoxCombinationActivity) :
    PermissionDialogHelper.PermissionResultListener {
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
        // Wi-Fi, or a mobile network already accepted through netConfirmed, enters class at once
        // and runs check on the lazily created presenter.
        if (XDFRoomNetworkUtils.isWifi() || activity.netConfirmed) {
            RoomBoxLog.ii("current net type =【WiFi】")
            activity.netConfirmed = true
            activity.startEnterClass()
            activity.blackPresenterLazy.value.check()
        } else if (XDFRoomNetworkUtils.isWwan() && !activity.netConfirmed) {
            RoomBoxLog.ii("current net type =【WWAN】")
            if (!activity.netWarnDialog.isAdded) {
                activity.netWarnDialog.show(activity.supportFragmentManager, activity.netWarnDialog.javaClass.simpleName)
            }
        } else {
            // With neither Wi-Fi nor mobile data, only a toast appears and the activity stays
            // open.
            RoomBoxToastUtils.show("请检查网络连接")
        }
        activity.permissionHelper = null
    }
}
