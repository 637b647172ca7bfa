/*
 * Turns raw postSmallbdSub reply bytes into a typed reply, reports it, lets the interceptor veto
 * it, then hands it to the listener on the calling thread.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSmallbdSubCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostSmallbdSubReply, swReplyContext: ByteArray?) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(replyBytes: ByteArray, swContext: ByteArray) {
        try {
            val reply = PhoenixV1Tcp.PostSmallbdSubReply.parseFrom(replyBytes)
            val map = HashMap<String, String>().apply {
                put("response", reply.toString())
            }
            // The listener later receives the context this report returns, not the incoming
            // swContext.
            val replySwContext = RoomBoxIMEngine.swReport(
                "postSmallbdSub CallBack",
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
                // A true interceptor result ends handling, so the listener never sees this reply.
                return
            }

            // With no dispatcher, launch runs inside runBlocking's loop on this thread, so invoke
            // returns only after the listener finishes.
            runBlocking {
                launch {
                    l.invoke(reply, replySwContext)
                }
            }
        } catch (e: Exception) {
            // Parse failures and listener exceptions end here; they are logged, never rethrown,
            // and the stack trace prints only in debug mode.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
