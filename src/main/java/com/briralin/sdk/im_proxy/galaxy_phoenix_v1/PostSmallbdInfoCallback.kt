/*
 * Decodes a raw reply as PostSmallbdInfoReply and reports it through swReport. The interceptor may
 * claim the reply; otherwise the decoded reply and the report result reach the listener on the
 * main dispatcher. This follows the same order as the other Smallbd callbacks: parse, then report,
 * then intercept, then deliver.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostSmallbdInfoCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (
        PhoenixV1Tcp.PostSmallbdInfoReply,
        ByteArray,
    ) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdInfoReply.parseFrom(reply)

            val swResult = RoomBoxIMEngine.swReport("postSmallbdInfo CallBack",
                swContext,
                HashMap<String, String>().apply {
                    // The report carries the decoded reply as text under the key response. It is
                    // built before interception, so claimed replies are reported too.
                    put("response", pbData.toString())
                })

            if (RoomBoxIMInterceptor.requestInterceptor(path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq)) return

            // invoke does not return until the launched listener call completes. Exceptions from
            // parsing, reporting or the listener are caught below, printed only in debug mode, and
            // always logged.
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
