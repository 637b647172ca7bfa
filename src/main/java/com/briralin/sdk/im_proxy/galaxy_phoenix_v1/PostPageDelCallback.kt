/*
 * Turns a raw PostPageDel reply into its parsed form, reports it, and hands it to the caller's
 * callback on the main thread unless the interceptor claims it. Path, body and both flags feed
 * only that interceptor check.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.runBlocking

internal class PostPageDelCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback : (PhoenixV1Tcp.PostPageDelReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray,Unit>{
    override fun invoke(reply: ByteArray, context: ByteArray) {
        try {
            // Malformed bytes throw here, so the catch logs them and the callback never runs.
            val pbReply = PhoenixV1Tcp.PostPageDelReply.parseFrom(reply)
            val replyMap = HashMap<String, String>()
            replyMap["response"] = pbReply.toString()
            // The callback receives this returned context, not the incoming one.
            val replyContext = RoomBoxIMEngine.swReport("postPageDel CallBack", context, replyMap)

            // interceptor
            if(RoomBoxIMInterceptor.requestInterceptor(path, body, pbReply.httpCode, pbReply.errCode, pbReply.errMsg, needErrorData, inClassReq)) return

            // runBlocking waits until the launched main-thread callback completes.
            runBlocking {
                postPageDelReply(callback, pbReply, replyContext)
            }
        } catch (e: Exception){
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
