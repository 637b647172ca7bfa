/*
 * Turns a raw reply into a ClassV1Tcp.PostEnterReply, records it through RoomBoxIMEngine.swReport
 * and gives its httpCode, errCode and errMsg, together with the request path and body, to
 * RoomBoxIMInterceptor.requestInterceptor. The listener l gets the reply and the bytes swReport
 * returned only when that check returns false, and any exception is logged instead of reaching the
 * caller.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostEnterCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostEnterReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(rsp: ByteArray, context: ByteArray) {
        try {
            val trace = ClassV1Tcp.PostEnterReply.parseFrom(rsp)
            val responseReport:  MutableMap<String,String> = HashMap()
            val responseMessage = "postEnter CallBack"
            responseReport["response"] = trace.toString()
            val requestData = RoomBoxIMEngine.swReport(responseMessage, context,responseReport)
            val result = RoomBoxIMInterceptor.requestInterceptor(path, body, trace.httpCode, trace.errCode,trace.errMsg, needErrorData,inClassReq)
            if (!result) {
                // runBlocking waits for the launched child, so the calling thread is held until l
                // has finished on the main dispatcher.
                runBlocking { launch(Dispatchers.Main) { l(trace, requestData) } }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
