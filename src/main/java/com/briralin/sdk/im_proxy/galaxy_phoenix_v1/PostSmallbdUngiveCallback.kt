/*
 * Decodes a postSmallbdUngive reply, records it with its context, stops if the interceptor claims
 * it, and otherwise delivers it to the listener on the main dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSmallbdUngiveCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostSmallbdUngiveReply, swReplyContext: ByteArray?) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(replyBytes: ByteArray, swContext: ByteArray) {
        try {
            val reply = PhoenixV1Tcp.PostSmallbdUngiveReply.parseFrom(replyBytes)
            val map = HashMap<String, String>().apply {
                put("response", reply.toString())
            }
            // Its return value, not swContext, is the context passed on to the listener.
            val replySwContext = RoomBoxIMEngine.swReport(
                "postSmallbdUngive CallBack",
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
                // Intercepted replies stop here and never reach the listener.
                return
            }

            runBlocking {

                // The listener runs on Dispatchers.Main while runBlocking holds this thread until
                // that coroutine completes.
                launch(Dispatchers.Main) {
                    l.invoke(reply, replySwContext)
                }
            }
        } catch (e: Exception) {
            // Parsing errors and listener exceptions rethrown by runBlocking both land here and
            // are logged, never propagated.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
