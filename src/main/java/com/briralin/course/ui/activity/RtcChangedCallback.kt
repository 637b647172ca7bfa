/*
 * Passes the new SDK value from the RTC-SDK-change notification to
 * RoomBoxInstrumentation.changeRtcMode. The notify content and the extra bytes are ignored.
 */
package com.briralin.course.ui.activity

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import im.NotifyContentOuterClass

class RtcChangedCallback(val instrumentation: RoomBoxInstrumentation) :
    Function3<NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassClassRtcSdkChange, ByteArray?, Unit> {
    override fun invoke(
        content: NotifyContentOuterClass.NotifyContent,
        data: NotifyNotify.RoomboxClassClassRtcSdkChange,
        extData: ByteArray?
    ) {
        RoomBoxInstrumentation.changeRtcMode(instrumentation, data.rtcSdk)
    }
}
