/*
 * Decodes a raw reply as PostSmallbdConfReply, reports it through swReport, and passes it to the
 * listener on the main dispatcher unless the interceptor claims it. Because the class implements
 * the (ByteArray, ByteArray) function type, an instance can be passed directly as a raw reply
 * handler.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostSmallbdConfCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (
        PhoenixV1Tcp.PostSmallbdConfReply,
        ByteArray,
    ) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdConfReply.parseFrom(reply)

            val swResult = RoomBoxIMEngine.swReport("postSmallbdConf CallBack",
                swContext,
                HashMap<String, String>().apply {
                    put("response", pbData.toString())
                })

            // The interceptor gets the original path and body together with the reply's codes. A
            // true result ends handling here, so the listener is not called.
            if (RoomBoxIMInterceptor.requestInterceptor(path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq)) return

            // runBlocking waits for the main-dispatcher launch, so invoke returns only after the
            // listener finishes. Failures in parsing, reporting or the listener reach the catch
            // and are only logged.
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(pbData, swResult)
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
