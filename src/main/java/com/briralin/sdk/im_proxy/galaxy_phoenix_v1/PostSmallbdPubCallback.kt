/*
 * Parses a raw postSmallbdPub reply into a PostSmallbdPubReply, reports its text together with the
 * incoming context to get a reply context, and lets the interceptor judge the reply's HTTP code,
 * error code and message. Replies the interceptor flags end there. Any other reply goes to the
 * caller's callback on the main thread, paired with the reply context.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSmallbdPubCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostSmallbdPubReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdPubReply.parseFrom(data)
            val report = HashMap<String, String>()
            report["response"] = pbData.toString()
            val replyContext = RoomBoxIMEngine.swReport(
                "postSmallbdPub CallBack",
                swContext,
                report
            )
            // The request path and body are passed along with the error fields and the two flags.
            // A true result returns at once, so a flagged reply never reaches the callback.
            val isError = RoomBoxIMInterceptor.requestInterceptor(
                path, body, pbData.httpCode, pbData.errCode, pbData.errMsg, needErrorData, inClassReq
            )
            if (isError) {
                return
            }
            // runBlocking waits for its launched child, so the calling thread stays blocked until
            // the callback has finished on the main thread.
            runBlocking {
                // Deliver the parsed reply on the main thread
                launch(Dispatchers.Main) {
                    callback.invoke(pbData, replyContext)
                }
            }
        } catch (error: Exception) {
            // Parse, report and interceptor failures land here and are only logged; the stack
            // trace is printed only in debug mode.
            if (RoomBoxConstants.debugMode) {
                error.printStackTrace()
            }
            RoomBoxLog.e("im_tag", error.toString())
        }
    }
}
