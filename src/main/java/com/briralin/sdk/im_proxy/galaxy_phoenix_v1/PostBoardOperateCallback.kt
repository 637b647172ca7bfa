/*
 * Turns the raw reply bytes of a post-board operate request into a PostBoardOperateReply and
 * delivers it, together with the context returned by RoomBoxIMEngine.swReport, to the listener l.
 * The instance is itself the (reply, swContext) function that the caller invokes, and it keeps the
 * request path and body so the interceptor can weigh the reply against them. Any exception from
 * parsing, reporting, interception or the listener is logged and swallowed, so l is then not
 * called.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardOperateCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostBoardOperateReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostBoardOperateReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardOperate CallBack",
                swContext,
                mapOf("response" to pbData.toString())
            )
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
                // runBlocking waits for its launched child, so invoke returns only after l has run
                // on the main dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(pbData, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
