/*
 * Parses a raw post-random-choose reply into PostRandomChooseReply and delivers it to l on the
 * main thread, after reporting it and letting RoomBoxIMInterceptor stop delivery. The calling
 * thread stays blocked until l has finished.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMPhoenixV1RequestPostRandomChooseCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (PhoenixV1Tcp.PostRandomChooseReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // parseFrom throws on malformed bytes, which sends control to the catch below with
            // nothing reported and l not called.
            val pbData = PhoenixV1Tcp.PostRandomChooseReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postRandomChoose CallBack",
                swContext,
                hashMapOf("response" to pbData.toString())
            )

            if (RoomBoxIMInterceptor.requestInterceptor(
                    this.path,
                    this.body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    this.needErrorData,
                    this.inClassReq
                )
            ) {
                return
            }
            // The launch moves to the main dispatcher while runBlocking holds this thread until l
            // returns.
            runBlocking {
                launch(Dispatchers.Main) { // Callback to Main Thread
                    l(pbData, replyContext)
                }
            }
        } catch (e: Exception) {
            // Only the stack trace depends on debug mode; the error log under im_tag is always
            // written.
            if (RoomBoxConstants.debugMode)
                e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
