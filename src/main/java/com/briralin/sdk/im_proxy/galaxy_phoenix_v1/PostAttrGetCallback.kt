/*
 * Parses the raw bytes of an attribute-get reply into a PostAttrGetReply and passes it to the
 * caller's callback. The transport invokes the instance directly as its (reply, swContext)
 * function. It reports the response text through swReport, then gives the interceptor the request
 * path, body and the reply's status fields to decide whether the caller still sees the result.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostAttrGetCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostAttrGetReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostAttrGetReply.parseFrom(reply)
            val map = HashMap<String, String>()
            map["response"] = pbData.toString()
            val newSwContext = RoomBoxIMEngine.swReport(
                "postAttrGet CallBack",
                swContext, map
            )
            // A true result from the interceptor means it consumed the reply, so the callback is
            // skipped entirely.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // runBlocking holds the calling thread until the callback has finished on the main
                // dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(pbData, newSwContext)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
