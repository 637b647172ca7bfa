/*
 * Parses a multi-attribute get reply from raw bytes and reports it together with the incoming
 * context. Unless the interceptor takes the reply, it gives the caller the parsed reply plus the
 * report's bytes on the main thread. Being a (data, context) function, an instance is passed
 * directly as the response callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMultiAttrGetCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val onReply: (reply : PhoenixV1Tcp.PostMultiAttrGetReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            val reply = PhoenixV1Tcp.PostMultiAttrGetReply.parseFrom(data)
            val report = RoomBoxIMEngine.swReport(
                "postMultiAttrGet CallBack",
                swContext,
                hashMapOf("response" to reply.toString())
            )
            // The interceptor sees the original path and body with the reply's status fields;
            // returning true stops delivery to onReply.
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
            // Failures are logged, with a stack trace only in debug mode, and are never rethrown
            // to the caller.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
