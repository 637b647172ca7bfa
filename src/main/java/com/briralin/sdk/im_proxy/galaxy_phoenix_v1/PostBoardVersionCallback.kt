/*
 * Parses a PostBoardVersionReply from the reply bytes and, unless RoomBoxIMInterceptor claims it,
 * passes it to l along with the context built by RoomBoxIMEngine.swReport. The instance is the
 * (reply, swContext) function the caller invokes, with the request path, body and two flags kept
 * for the interceptor call. Delivery happens on Dispatchers.Main while invoke blocks until it
 * completes.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardVersionCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostBoardVersionReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostBoardVersionReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardVersion CallBack",
                swContext,
                mapOf("response" to pbData.toString())
            )
            // The reply's httpCode, errCode and errMsg, plus the stored request data and flags,
            // decide whether the interceptor takes over.
            val tmp = RoomBoxIMInterceptor.requestInterceptor(
                path,
                body,
                pbData.httpCode,
                pbData.errCode,
                pbData.errMsg,
                needErrorData,
                inClassReq
            )
            // Only deliver the reply when the interceptor did not consume it
            if (!tmp) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(pbData, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // The full stack trace is printed only in debug mode, while the one-line message is
            // always logged under "im_tag".
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
