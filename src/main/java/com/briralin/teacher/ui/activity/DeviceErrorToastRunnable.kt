/*
 * Runnable that shows the device-error toast for one sense item over the PPT/MP4 container and
 * passes a callback that opens the sense dialog.
 */
package com.briralin.teacher.ui.activity

import app.client.ui.intelli.IntelliSenseItem
import teacher.ui.callback.BindingPostObserver

class DeviceErrorToastRunnable(
    val observer: BindingPostObserver,
    val item: IntelliSenseItem
) : Runnable {
    override fun run() {
        observer.activity.mSenseToast
            .showDeviceError(item.deviceError, observer.activity.mBinding.courseFlPptAndMp4) {
                observer.activity.showIntelliSenseDialog()
            }
    }
}
