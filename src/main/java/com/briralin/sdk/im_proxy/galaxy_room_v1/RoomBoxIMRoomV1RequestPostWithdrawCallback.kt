/*
 * Parses a withdraw reply into a PostWithdrawReply and passes it to a listener. The reply's text
 * form and swContext go to RoomBoxIMEngine.swReport, and that result is handed to the listener
 * beside the reply. Thrown exceptions are caught and logged, and the listener is then not called.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMRoomV1RequestPostWithdrawCallback
(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (RoomV1Tcp.PostWithdrawReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = RoomV1Tcp.PostWithdrawReply.parseFrom(reply)
            val swPrint = RoomBoxIMEngine.swReport("postWithdraw CallBack", swContext, HashMap<String, String>().apply {
                set("response", pbData.toString())
            })
            // When the interceptor returns true for these codes, path and body, the method returns
            // early and the listener is not called.
            if (RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq)) return
            // Deliver the parsed reply on the main thread
            runBlocking {
                // Because runBlocking waits for this launch to finish, invoke does not return
                // until the listener has completed.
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
