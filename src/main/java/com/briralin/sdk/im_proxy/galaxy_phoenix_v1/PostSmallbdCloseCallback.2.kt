package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Raw reply handler for postSmallbdClose; l gets the parsed reply and the report result.
 */
class PostSmallbdCloseCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (
        PhoenixV1Tcp.PostSmallbdCloseReply,
        ByteArray,
    ) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdCloseReply.parseFrom(reply)

            // Runs before the interceptor check, so intercepted replies are reported too.
            val swResult = RoomBoxIMEngine.swReport("postSmallbdClose CallBack",
                swContext,
                HashMap<String, String>().apply {
                    put("response", reply.toString())
                })

            if (RoomBoxIMInterceptor.requestInterceptor(path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq)) return

            // runBlocking waits for the Main child, so invoke returns only after l ends; an
            // exception from l reaches the catch below.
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
