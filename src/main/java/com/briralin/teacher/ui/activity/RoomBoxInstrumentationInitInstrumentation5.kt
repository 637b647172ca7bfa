/*
 * Handles RTC SDK change notifications by passing the new rtcSdk value to
 * RoomBoxInstrumentation.switchRtcMode, which does nothing if a switch is running or the mode is
 * unchanged.
 */
package com.briralin.teacher.ui.activity

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import im.NotifyContentOuterClass

class RoomBoxInstrumentationInitInstrumentation5(
    private val instrumentation: RoomBoxInstrumentation
) : ((NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassClassRtcSdkChange, ByteArray?) -> Unit) {

    override fun invoke(it: NotifyContentOuterClass.NotifyContent, data: NotifyNotify.RoomboxClassClassRtcSdkChange, byteArray: ByteArray?) {
        RoomBoxInstrumentation.switchRtcMode(instrumentation, data.rtcSdk)
    }

}
