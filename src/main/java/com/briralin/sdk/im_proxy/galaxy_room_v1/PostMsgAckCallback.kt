/*
 * Handles a PostMsgAckReply in the same way as the other reply callbacks. It parses the bytes,
 * sends the reply's text form to swReport with the context, and checks the reply's httpCode,
 * errCode and errMsg with the request path and body through RoomBoxIMInterceptor. It passes the
 * reply and the returned context to the listener only when that check returns false.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMsgAckCallback(private val path: String,
                         private val body: ByteArray?,
                         private val needErrorData: Boolean,
                         private val inClassReq: Boolean,
                         private val l: RoomV1Tcp.PostMsgAckReply.(ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = RoomV1Tcp.PostMsgAckReply.parseFrom(reply)
            val params = HashMap<String, String>()
            params["response"] = pbData.toString()
            val contextData = RoomBoxIMEngine.swReport("postMsgAck CallBack", swContext, params)
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body!!, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq)) {
                // Hand the reply to the listener on the main thread unless the interceptor consumed it
                runBlocking {
                    // runBlocking waits for this launched coroutine, so invoke returns only after
                    // the listener has finished on the main thread.
                    launch(Dispatchers.Main) {
                        l(pbData, contextData)
                    }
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
