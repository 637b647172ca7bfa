/*
 * Runnable that asks the observer's activity to show the item's deviceError as a toast anchored on
 * courseFlPptAndMp4, whose action opens showIntelliSenseDialog.
 */
package com.briralin.course.ui.activity

import app.course.listeners.InitViewModelObserver
import app.client.ui.intelli.IntelliSenseItem

class DeviceErrorToastTask(
    private val toastCallback: InitViewModelObserver,
    private val deviceErrorInfo: IntelliSenseItem
) : Runnable {
    override fun run() {
        toastCallback.activity.senseToast.showDeviceError(
            deviceErrorInfo.deviceError,
            toastCallback.activity.mBinding.courseFlPptAndMp4
        ) { toastCallback.activity.showIntelliSenseDialog() }
    }
}
