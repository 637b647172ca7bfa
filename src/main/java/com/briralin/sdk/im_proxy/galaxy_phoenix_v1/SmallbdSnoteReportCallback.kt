/*
 * Parses raw PostSmallbdSnoteReportReply bytes, reports the result, and passes it to the stored
 * lambda on the main thread unless the interceptor takes it. The object itself serves as a (reply
 * bytes, context bytes) callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SmallbdSnoteReportCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: PhoenixV1Tcp.PostSmallbdSnoteReportReply, replyContext: ByteArray) -> Unit) :
    (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val replyObj = PhoenixV1Tcp.PostSmallbdSnoteReportReply.parseFrom(reply)
            val extras = hashMapOf<String, String>()
            extras["response"] = replyObj.toString()
            // The lambda later gets this returned context, not the incoming swContext.
            val reportContext =
                RoomBoxIMEngine.swReport("postSmallbdSnoteReport CallBack", swContext, extras)
            // When the interceptor returns true, the reply counts as handled and the lambda is
            // skipped.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    replyObj.httpCode,
                    replyObj.errCode,
                    replyObj.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // 在主线程回调业务方
                runBlocking {
                    // runBlocking waits for this child, so invoke blocks until the lambda finishes
                    // on Main.
                    launch(Dispatchers.Main) { l.invoke(replyObj, reportContext) }
                }
            }
        } catch (e: Exception) {
            // Failures from parsing, reporting, the interceptor or the lambda all end here and are
            // only logged.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
