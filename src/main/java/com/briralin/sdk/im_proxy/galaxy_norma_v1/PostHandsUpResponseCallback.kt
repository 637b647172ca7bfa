/*
 * Handles the reply to a hands-up response request. The bytes are parsed into a
 * PostHandsUpResponseReply, and the reply text is reported with the context bytes. The reply is
 * then checked against the interceptor, and it is delivered to l on the main dispatcher only if
 * the interceptor lets it through. The caller waits for that delivery to finish.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostHandsUpResponseCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: NormaV1Tcp.PostHandsUpResponseReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(
        bytes: ByteArray,
        swContext: ByteArray
    ) {
        try {
            val reply = NormaV1Tcp.PostHandsUpResponseReply.parseFrom(bytes)
            val swBytes = RoomBoxIMEngine.swReport(
                "postHandsUpResponse CallBack",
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
                // Returning here drops the reply: swReport has already run, but l never sees it.
                return
            }
            runBlocking {
                launch(Dispatchers.Main) { l(reply, swBytes) }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode; the short log line below is written
            // every time.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
