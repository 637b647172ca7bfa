/*
 * Delivers a postGrades reply by parsing it as ClassV1Tcp.PostGradesReply, reporting it with
 * swReport, then passing the path, body, status fields and both flags to requestInterceptor. Only
 * a false answer passes the reply and the returned report bytes to l.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostGradesCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostGradesReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(rsp: ByteArray, context: ByteArray) {
        try {
            // If the payload is malformed, parseFrom throws and control jumps to the catch below,
            // so neither the report nor l runs.
            val trace = ClassV1Tcp.PostGradesReply.parseFrom(rsp)
            val responseReport:  MutableMap<String,String> = HashMap()
            val responseMessage = "postGrades CallBack"
            responseReport["response"] = trace.toString()
            val requestData = RoomBoxIMEngine.swReport(responseMessage, context,responseReport)
            val result = RoomBoxIMInterceptor.requestInterceptor(path, body, trace.httpCode, trace.errCode,trace.errMsg, needErrorData,inClassReq)
            if (!result) {
                // Launching on Dispatchers.Main inside runBlocking blocks this thread until l
                // returns.
                runBlocking { launch(Dispatchers.Main) {
                    l(trace, requestData)
                } }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
