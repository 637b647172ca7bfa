/*
 * Turns the raw bytes of a third-channel transfer reply into a parsed message and logs it through
 * a report that yields a fresh context. An interceptor then inspects the reply's HTTP code, error
 * code and message together with the original request path and body. When the interceptor does not
 * claim the reply, the parsed message and the reported context are delivered to the caller on the
 * main dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostThirdChannelTransCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (NormaV1Tcp.PostThirdChannelTransReply, ByteArray) -> Unit
) :
    (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val response = NormaV1Tcp.PostThirdChannelTransReply.parseFrom(reply)
            val map = HashMap<String?, String?>()
            map.put("response", response.toString())
            // The callback receives this returned context rather than the incoming swContext.
            val mcContext = RoomBoxIMEngine.swReport(
                "postThirdChannelTrans CallBack",
                swContext,
                map
            )
            val hadInterceptor = RoomBoxIMInterceptor.requestInterceptor(
                path,
                body,
                response.httpCode,
                response.errCode,
                response.errMsg,
                needErrorData,
                inClassReq
            )
            // Hand the reply to the caller on the main thread unless an interceptor consumed it
            if (!hadInterceptor) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(response, mcContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // Any failure, including one thrown by the callback itself, ends here without
            // notifying the caller.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
