/*
 * Decodes the reply bytes into a PostHandsUpListReply and records it through swReport under the
 * "postHandsUpList CallBack" label. Unless the interceptor claims the reply, it is delivered with
 * the report's bytes to l on the main dispatcher. Any exception along this path is logged and
 * swallowed.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostHandsUpListCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: NormaV1Tcp.PostHandsUpListReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(
        bytes: ByteArray,
        swContext: ByteArray
    ) {
        // If parsing fails, or if swReport, the interceptor or l throws, control ends in the catch
        // below. The exception is logged under "im_tag" and never rethrown, so l is simply not
        // called.
        try {
            val reply = NormaV1Tcp.PostHandsUpListReply.parseFrom(bytes)
            val swBytes = RoomBoxIMEngine.swReport(
                "postHandsUpList CallBack",
                swContext,
                hashMapOf("response" to reply.toString())
            )
            if (RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    reply.httpCode,
                    reply.errCode,
                    reply.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                return
            }
            runBlocking {
                launch(Dispatchers.Main) { l(reply, swBytes) }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
