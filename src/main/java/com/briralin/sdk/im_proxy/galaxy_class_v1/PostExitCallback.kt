/*
 * Handles the reply to a postExit request: the bytes are parsed as ClassV1Tcp.PostExitReply, the
 * reply text goes to swReport under the "response" key, and the reply's status fields are checked
 * by requestInterceptor. A false result lets l run with the reply and the report bytes.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostExitCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostExitReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(rsp: ByteArray, context: ByteArray) {
        try {
            val trace = ClassV1Tcp.PostExitReply.parseFrom(rsp)
            val responseReport:  MutableMap<String,String> = HashMap()
            val responseMessage = "postExit CallBack"
            responseReport["response"] = trace.toString()
            val requestData = RoomBoxIMEngine.swReport(responseMessage, context,responseReport)
            val result = RoomBoxIMInterceptor.requestInterceptor(path, body, trace.httpCode, trace.errCode,trace.errMsg, needErrorData,inClassReq)
            // A true result from the interceptor ends the call here, so l is not called for that
            // reply.
            if (!result) {
                runBlocking { launch(Dispatchers.Main) {
                  l(trace, requestData)
                } }
            }
        } catch (e: java.lang.Exception) {
            // Stack traces print only in debug mode, but the log line is written either way.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
