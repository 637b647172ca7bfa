/*
 * Turns the raw bytes of a postAttrAdd reply into a PhoenixV1Tcp.PostAttrAddReply and passes it to
 * the listener. The reply is parsed and reported through RoomBoxIMEngine.swReport with the
 * caller's context bytes. It is then checked by RoomBoxIMInterceptor against the original path and
 * body, and the listener runs only when that check returns false. Any failure is logged under
 * "im_tag" and is not rethrown.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostAttrAddCallback(private val path: String,
                          private val body: ByteArray,
                          private val needErrorData: Boolean,
                          private val inClassReq: Boolean,
                          private val listener: (PhoenixV1Tcp.PostAttrAddReply, ByteArray) -> Unit) : Function2<ByteArray, ByteArray, Unit> {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val res = PhoenixV1Tcp.PostAttrAddReply.parseFrom(reply)
            val swTag = RoomBoxIMEngine.swReport("postAttrAdd CallBack", swContext,
                    hashMapOf("response" to res.toString()))
            // A true result means the interceptor has taken the reply, so the listener is never
            // called for it.
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, res.httpCode, res.errCode, res.errMsg, needErrorData, inClassReq)) {
                // Deliver the parsed reply to the listener on the main thread
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(res, swTag)
                    }
                }
            }
        } catch (ex: Exception) {
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
