/*
 * Turns a raw reply handler taking two byte arrays into a typed callback for the unpub request.
 * The reply bytes are parsed as PostSmallbdUnpubReply and reported with the context bytes through
 * RoomBoxIMEngine.swReport. Then RoomBoxIMInterceptor.requestInterceptor checks the stored path,
 * body and flags. The caller's callback runs on Dispatchers.Main only if the interceptor returns
 * false. Exceptions from these steps are logged, not rethrown.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostSmallbdUnpubCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostSmallbdUnpubReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {


    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed reply bytes make parseFrom throw, so the catch below logs the error and
            // the callback is skipped.
            val response = PhoenixV1Tcp.PostSmallbdUnpubReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postSmallbdUnpub CallBack",
                swContext, HashMap<String, String>().apply {
                    put("response", response.toString())
                }
            )
            // A true result ends handling here, so the caller never receives this reply.
            if (RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    response.httpCode,
                    response.errCode,
                    response.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) return
            // Blocks until the callback has run on the main dispatcher
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(response, replyContext)
                }
            }
        } catch (e: Exception) {
            // The stack trace prints only in debug mode, but the error line is always logged.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
