/*
 * Turns a raw PostActive reply into a parsed protobuf and hands it to a listener on the main
 * dispatcher. The instance is itself the (reply, context) function the IM layer calls. Each call
 * reports the response through swReport, lets RoomBoxIMInterceptor judge the status fields, and
 * passes the reply and report context on only when that check does not return true.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostActiveCallback(private val path: String,
                                  private val body: ByteArray,
                                  private val needErrorData: Boolean,
                                  private val inClassReq: Boolean,
                                  private val l: (ClassV1Tcp.PostActiveReply, ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes throw here, so nothing is reported and the listener is skipped.
            val pbData = ClassV1Tcp.PostActiveReply.parseFrom(reply)
            val map = HashMap<String, String>()
            map["response"] = pbData.toString()
            val reportContext = RoomBoxIMEngine.swReport("postActive CallBack", swContext, map)
            val interceptResult =
                RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq)
            // The listener is only notified when the interceptor did not consume the reply
            if (interceptResult != true) {
                // runBlocking waits for its launched child, so the calling thread blocks until the
                // listener has finished on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(pbData, reportContext)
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
