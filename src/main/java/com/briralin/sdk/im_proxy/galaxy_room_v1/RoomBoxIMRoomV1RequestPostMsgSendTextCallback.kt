/*
 * Parses a send-text reply and passes it to a listener. The bytes become a PostMsgSendTextReply;
 * its text form and swContext go to RoomBoxIMEngine.swReport, whose result reaches the listener
 * with the reply. Any exception, including a parse failure, is logged and the listener is skipped.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMRoomV1RequestPostMsgSendTextCallback
(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (RoomV1Tcp.PostMsgSendTextReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = RoomV1Tcp.PostMsgSendTextReply.parseFrom(reply)
            val swPrint = RoomBoxIMEngine.swReport("postMsgSendText CallBack", swContext, HashMap<String, String>().apply {
                set("response", pbData.toString())
            })
            // The interceptor gets the reply's codes with the request path and body; a true result
            // ends the call here, so the listener never sees this reply.
            if (RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq)) return
            // Deliver the parsed reply on the main thread
            runBlocking {
                // runBlocking waits for this child coroutine, so invoke returns only after the
                // listener has run.
                launch(Dispatchers.Main) {
                    l.invoke(pbData, swPrint)
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
