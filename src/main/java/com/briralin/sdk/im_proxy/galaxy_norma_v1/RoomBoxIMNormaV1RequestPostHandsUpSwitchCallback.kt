/*
 * Decodes the reply bytes for a postHandsUpSwitch request into NormaV1Tcp.PostHandsUpSwitchReply,
 * reports it, and passes it to the caller's callback unless the shared interceptor claims it. The
 * stored path, body and two flags play no part in decoding. They are forwarded to the interceptor
 * along with the reply's httpCode, errCode and errMsg.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMNormaV1RequestPostHandsUpSwitchCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (NormaV1Tcp.PostHandsUpSwitchReply, swContext: ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            val reply = NormaV1Tcp.PostHandsUpSwitchReply.parseFrom(data)
            val swCtx = RoomBoxIMEngine.swReport("postHandsUpSwitch CallBack", swContext,
                hashMapOf("response" to reply.toString()))
            // A true result means the interceptor has taken over this reply, so the callback is
            // skipped and nothing else happens here.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path, body, reply.httpCode,
                    reply.errCode, reply.errMsg, needErrorData, inClassReq)
            ) {
                // Deliver the reply on the main thread and wait for the launch to finish
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, swCtx)
                    }
                }
            }
        } catch (e: Exception) {
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
