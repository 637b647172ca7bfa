/*
 * Turns a raw PostSmallbdReceiveReply payload into a parsed reply and passes it to a listener
 * unless the interceptor claims it. The constructor captures the request's path, body and two
 * flags, which are used only for the interception check. invoke takes the reply bytes and a
 * context buffer and reports the reply's text form through swReport.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSmallbdReceiveCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: PhoenixV1Tcp.PostSmallbdReceiveReply, body: ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    /**
     * The listener's second argument is what swReport returns, not the body given to the
     * constructor.
     */
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val response = PhoenixV1Tcp.PostSmallbdReceiveReply.parseFrom(reply)
            val map = HashMap<String, String>()
            map["response"] = response.toString()
            val requestBody = RoomBoxIMEngine.swReport("postSmallbdReceive CallBack", swContext, map)
            // When the interceptor returns true, nothing is delivered to the listener.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    response.httpCode,
                    response.errCode,
                    response.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // Hand the parsed reply to the listener on the main thread
                runBlocking {
                    launch(Dispatchers.Main) { l(response, requestBody) }
                }
            }
        } catch (e: Exception) {
            // Failures in parsing, reporting, interception or the listener all end here and are
            // only logged.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
