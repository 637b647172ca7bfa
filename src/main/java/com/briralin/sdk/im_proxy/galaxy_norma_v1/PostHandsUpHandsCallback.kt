/*
 * Parses a reply payload into a PostHandsUpHandsReply and passes it to the listener l on the main
 * dispatcher. The context bytes go through RoomBoxIMEngine.swReport, and l receives the bytes that
 * call returns, not the original ones. An interceptor may stop delivery.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostHandsUpHandsCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: NormaV1Tcp.PostHandsUpHandsReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(
        bytes: ByteArray,
        swContext: ByteArray
    ) {
        try {
            val reply = NormaV1Tcp.PostHandsUpHandsReply.parseFrom(bytes)
            val swBytes = RoomBoxIMEngine.swReport(
                "postHandsUpHands CallBack",
                swContext,
                hashMapOf("response" to reply.toString())
            )
            // When the interceptor returns true for this reply's HTTP code, error code and
            // message, l is not called.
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
            // runBlocking waits for its child coroutine, so the calling thread blocks until l has
            // run on the main thread.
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
