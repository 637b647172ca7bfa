/*
 * Turns the raw bytes of a multi-attribute clean reply into a parsed message, passes it through
 * the engine's report call, and delivers it to onReply on the main thread unless the interceptor
 * claims it. The instance itself is the (data, context) function handed in as the callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMultiAttrCleanCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val onReply: (reply : PhoenixV1Tcp.PostMultiAttrCleanReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    /**
     * Malformed data makes parseFrom throw. That, and any later exception, only reaches the catch
     * below, so onReply is skipped and nothing propagates.
     */
    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            val reply = PhoenixV1Tcp.PostMultiAttrCleanReply.parseFrom(data)
            val report = RoomBoxIMEngine.swReport(
                "postMultiAttrClean CallBack",
                swContext,
                hashMapOf("response" to reply.toString())
            )
            // A true result means the interceptor handled this reply, so onReply is not called.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    reply.httpCode,
                    reply.errCode,
                    reply.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // Deliver the reply on the main thread and wait until it has been handled
                runBlocking {
                    launch(Dispatchers.Main) {
                        onReply(reply, report)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
