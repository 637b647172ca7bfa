/*
 * Decodes a PostBoardTransReply from the reply bytes, reports it through RoomBoxIMEngine.swReport
 * and passes it with the resulting context to the listener l on the main dispatcher. The instance
 * is the (reply, swContext) function the caller runs, holding the request path and body for the
 * interceptor check. The steps run in a fixed order: parse, report, intercept, deliver; a failure
 * at any step ends the call in the catch block.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardTransCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostBoardTransReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // parseFrom throws on malformed bytes, which skips the report, the interceptor and the
            // listener alike.
            val pbData = PhoenixV1Tcp.PostBoardTransReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardTrans CallBack",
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
                // The caller's thread stays blocked here until the listener finishes on
                // Dispatchers.Main.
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
