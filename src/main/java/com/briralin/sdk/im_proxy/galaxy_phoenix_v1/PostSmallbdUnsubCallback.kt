/*
 * Handles the raw reply to the unsub request in the same steps as the unpub handler, with
 * PostSmallbdUnsubReply as the parsed type. First the reply is parsed. Next it is reported through
 * swReport, which returns the context later passed to the callback. Then the interceptor checks
 * the path, body and response codes, and the caller's callback runs on the main dispatcher only if
 * that check returns false.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostSmallbdUnsubCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostSmallbdUnsubReply, ByteArray) -> Unit
) : ((ByteArray, ByteArray) -> Unit) {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val response = PhoenixV1Tcp.PostSmallbdUnsubReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postSmallbdUnsub CallBack",
                swContext, HashMap<String, String>().apply {
                    put("response", response.toString())
                }
            )
            // Returning early here means an intercepted reply is dropped without calling the
            // callback.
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
            // Parse, report or interceptor failures are logged under the "im_tag" tag rather than
            // thrown.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
