/*
 * Declares the Kotlin side of a native IM client bound through JNI. Every method here is
 * `external` and is implemented in the "roombox_im" library, which the companion's static
 * initializer loads. Results come back through the service objects passed in, which the native
 * code calls. Each register method returns a Long handle that only the matching unregister method
 * takes back.
 */
package com.briralin.im

import com.briralin.im.imservice.RoomBoxConnectService
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.im.imservice.RoomBoxIMServerTimeService
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.im.imservice.RoomBoxRecvNotifyService
import com.briralin.im.imservice.RoomBoxRepService

internal class RoomBoxIMJni {
    /**
     * Takes app, device, auth, user and location-server settings plus an init callback. It returns
     * the Boolean the native side reports.
     */
    external fun init(app_id: String,
                      baseAuth: String,
                      device_id: String,
                      device_type: Int,
                      os_version: String,
                      app_version: String,
                      lbs_server_req_url: String,
                      token: String,
                      uid: String,
                      initCall: RoomBoxIMInitService): Boolean

    external fun getSeverTime(callback: RoomBoxIMServerTimeService)

    external fun changeUser(uid: String, token: String)

    external fun forceReconnect()

    external fun breakConnect()

    external fun resumeConnect()

    external fun close()

    external fun sendRequest(
        path: String,
        context: ByteArray,
        reqBody: ByteArray,
        response: RoomBoxRepService
    )

    /**
     * Registers a callback for one path. Keep the returned handle, because
     * unregisterNotificationCallback needs it to remove this callback.
     */
    external fun registerNotificationCallback(
        path: String,
        notify: RoomBoxNotifyService
    ): Long

    external fun unregisterNotificationCallback(handle: Long)

    external fun registerRecvCallback(notify: RoomBoxRecvNotifyService): Long

    external fun unregisterRecvCallback(handle: Long)

    external fun registerConnectionCallback(notify: RoomBoxConnectService): Long

    external fun unregisterConnectionCallback(handle: Long)

    external fun isConnected(): Boolean

    companion object {
        init {
            // The library loads when the class is first initialized, so it is present before any
            // external method can run. If loading fails, it throws UnsatisfiedLinkError at that
            // point.
            System.loadLibrary("roombox_im")
        }
    }
}
