/*
 * Parses a PostBoardGetReply from the bytes the handler is invoked with and records it as a
 * "response" entry through swReport. It then delivers the reply and the returned context to the
 * stored callback, unless the interceptor consumes it.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardGetHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostBoardGetReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override operator fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostBoardGetReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardGet CallBack",
                swContext,
                hashMapOf("response" to "$pbData")
            )
            // The reply's httpCode, errCode and errMsg are checked together with the original
            // path, the body and the two flags given at construction.
            if (RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                return
            }
            // An exception from the callback propagates out of runBlocking and lands in the catch
            // below, so it is logged rather than thrown to the caller.
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(pbData, replyContext)
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
