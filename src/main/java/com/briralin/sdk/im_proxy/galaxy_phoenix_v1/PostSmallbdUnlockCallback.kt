/*
 * Parses a postSmallbdUnlock reply, reports it, gives the interceptor first refusal, and then runs
 * the listener on the main dispatcher with the reported context.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSmallbdUnlockCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostSmallbdUnlockReply, swReplyContext: ByteArray?) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(replyBytes: ByteArray, swContext: ByteArray) {
        try {
            val reply = PhoenixV1Tcp.PostSmallbdUnlockReply.parseFrom(replyBytes)
            val map = HashMap<String, String>().apply {
                put("response", reply.toString())
            }
            // The returned context, not swContext, is what the listener gets.
            val replySwContext = RoomBoxIMEngine.swReport(
                "postSmallbdUnlock CallBack",
                swContext,
                map
            )

            if (RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    reply.httpCode,
                    reply.errCode,
                    reply.errMsg,
                    needErrorData, inClassReq
                )
            ) {
                // When the interceptor returns true the reply is treated as handled and the
                // listener is skipped.
                return
            }

            // runBlocking keeps invoke from returning until the Main-dispatched listener call has
            // finished.
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(reply, replySwContext)
                }
            }
        } catch (e: Exception) {
            // Exceptions from parsing or the listener are logged; stack traces print only in debug
            // mode.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
