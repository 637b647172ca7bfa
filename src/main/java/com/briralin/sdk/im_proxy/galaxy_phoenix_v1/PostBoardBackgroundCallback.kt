/*
 * Decodes replies to the board-background request as PostBoardBackgroundReply and delivers them to
 * the supplied callback. The reply is first recorded via swReport under its own label. The
 * callback runs only when the interceptor, given the original request and the reply's status codes
 * and message, returns false.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardBackgroundCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostBoardBackgroundReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // A malformed reply throws here and lands in the catch block, so neither the report
            // nor the callback happens.
            val pbData = PhoenixV1Tcp.PostBoardBackgroundReply.parseFrom(reply)
            val newSwContext = RoomBoxIMEngine.swReport(
                "postBoardBackground CallBack",
                swContext,
                hashMapOf("response" to pbData.toString())
            )
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(pbData, newSwContext)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // Failures are logged under im_tag and not rethrown. The stack trace is printed only
            // in debug mode.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
