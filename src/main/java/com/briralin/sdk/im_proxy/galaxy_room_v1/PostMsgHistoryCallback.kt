/*
 * Turns a PostMsgHistoryReply payload into a listener call. It parses the reply and sends a report
 * through swReport. Then it calls the listener on the main thread, unless the interceptor returns
 * true for the reply's status fields. Exceptions from parsing, reporting or a null body are
 * swallowed after logging, so a failed reply reaches no listener.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMsgHistoryCallback(private val path: String,
                             private val body: ByteArray?,
                             private val needErrorData: Boolean,
                             private val inClassReq: Boolean,
                             private val l: RoomV1Tcp.PostMsgHistoryReply.(ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes make parseFrom throw, which skips the report and the listener and
            // lands in the catch below.
            val pbData = RoomV1Tcp.PostMsgHistoryReply.parseFrom(reply)
            val params = HashMap<String, String>()
            // The reply's text form is sent as the response parameter of the report.
            params["response"] = pbData.toString()
            val contextData = RoomBoxIMEngine.swReport("postMsgHistory CallBack", swContext, params)
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body!!, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq)) {
                // Hand the reply to the listener on the main thread unless the interceptor consumed it
                runBlocking {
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
