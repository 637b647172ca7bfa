/*
 * Parses the raw bytes as a PostInfoReply, reports it with the incoming context through
 * RoomBoxIMEngine.swReport, and lets RoomBoxIMInterceptor decide whether the listener sees it. The
 * listener gets the parsed reply as its receiver and the byte array that swReport returns. Any
 * exception is caught and logged under im_tag, with a stack trace printed only in debug mode.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostInfoCallback(
    private val path: String,
    private val body: ByteArray?,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: RoomV1Tcp.PostInfoReply.(ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = RoomV1Tcp.PostInfoReply.parseFrom(reply)
            val params = HashMap<String, String>()
            params["response"] = pbData.toString()
            val contextData = RoomBoxIMEngine.swReport("postInfo CallBack", swContext, params)
            // A null body throws here, so the reply is only logged as an error and the listener is
            // never called.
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
