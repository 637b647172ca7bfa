/*
 * Decodes a raw reply as NormaV1Tcp.PostSubscribeReply, reports it via RoomBoxIMEngine.swReport,
 * and delivers it to listener l unless RoomBoxIMInterceptor claims it. The original path, body and
 * the two flags exist only to feed that interceptor check.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostSubscribeCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: NormaV1Tcp.PostSubscribeReply, swContext: ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = NormaV1Tcp.PostSubscribeReply.parseFrom(reply)
            val responseMap = HashMap<String, String>()
            responseMap["response"] = pbData.toString()
            // The reported context is what gets handed on to the listener
            val replyContext = RoomBoxIMEngine.swReport("postSubscribe CallBack", swContext, responseMap)
            val callback = RoomBoxIMInterceptor.requestInterceptor(
                path,
                body,
                pbData.httpCode,
                pbData.errCode,
                pbData.errMsg,
                needErrorData,
                inClassReq
            )
            // A true result from the interceptor means the reply was handled there, so l is never
            // invoked for it.
            if (callback) return
            // runBlocking keeps the calling thread blocked until l has run on the Main dispatcher,
            // so an exception from the listener ends up in the catch below.
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(pbData, replyContext)
                }
            }
        } catch (e: java.lang.Exception) {
            // Bytes that cannot be parsed end the call before reporting or delivery, and the stack
            // trace is printed only in debug mode.
            if (RoomBoxConstants.debugMode)
                e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
