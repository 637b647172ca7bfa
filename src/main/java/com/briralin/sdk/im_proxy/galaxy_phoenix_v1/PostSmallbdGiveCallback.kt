/*
 * Decodes a raw reply as PostSmallbdGiveReply and records it with swReport. Unless the interceptor
 * claims the reply, the decoded reply and the report result go to the listener on the main
 * dispatcher. The path and body fields are kept only so that the interceptor can see the request
 * that produced this reply.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostSmallbdGiveCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (
        PhoenixV1Tcp.PostSmallbdGiveReply,
        ByteArray,
    ) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdGiveReply.parseFrom(reply)

            val swResult = RoomBoxIMEngine.swReport("postSmallbdGive CallBack",
                swContext,
                HashMap<String, String>().apply {
                    put("response", pbData.toString())
                })

            // Returning here on a true result skips the listener entirely. The decision rests on
            // the reply's httpCode, errCode and errMsg and on the two request flags.
            if (RoomBoxIMInterceptor.requestInterceptor(path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq)) return

            // The calling thread blocks until the listener has run on the main dispatcher. Any
            // exception thrown along the way is logged under im_tag instead of being rethrown.
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(pbData, swResult)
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
