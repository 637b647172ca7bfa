/*
 * Handles replies to the board-add request by decoding them as PostBoardAddReply and forwarding
 * the result on the main dispatcher. The flow runs parse, then report, then interceptor, then
 * callback. The path, body and two flags are kept only so they can be handed to the interceptor
 * together with the reply's httpCode, errCode and errMsg.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardAddCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostBoardAddReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostBoardAddReply.parseFrom(reply)
            // The callback receives the context returned by swReport, not the incoming swContext.
            val newSwContext = RoomBoxIMEngine.swReport(
                "postBoardAdd CallBack",
                swContext, hashMapOf("response" to pbData.toString())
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
                        // invoke returns only after this call completes, because the enclosing
                        // runBlocking waits for its launched child.
                        callback(pbData, newSwContext)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
