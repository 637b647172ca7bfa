/*
 * Parses a custom-data update reply, records it through RoomBoxIMEngine.swReport, and passes it to
 * onReply on the main dispatcher unless RoomBoxIMInterceptor.requestInterceptor returns true. The
 * stored request path, body and flags are used only for that interceptor check.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class CusDataUpdateReplyHandler (
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val onReply: (ClassV1Tcp.PostUsersCusDataUpdateReply, swContextData: ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {

    /**
     * Any exception, such as a parse failure, is logged under "im_tag", and onReply is not called.
     */
    override fun invoke(rspByteArray: ByteArray, swContext: ByteArray) {
        try {
            val rsp = ClassV1Tcp.PostUsersCusDataUpdateReply.parseFrom(rspByteArray)
            val apm = HashMap<String, String>()
            apm["response"] = rsp.toString()
            // onReply gets these returned bytes, not the incoming swContext.
            val swContextData = RoomBoxIMEngine.swReport("postUsersCusDataUpdate CallBack", swContext, apm)
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    rsp.httpCode,
                    rsp.errCode,
                    rsp.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // Deliver the reply on the main thread
                runBlocking {
                    // runBlocking waits for this child coroutine, so the calling thread stays
                    // blocked until onReply has finished on the main dispatcher.
                    launch(Dispatchers.Main) {
                        onReply.invoke(rsp, swContextData)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace prints only in debug mode, but the error log line is written either
            // way.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
