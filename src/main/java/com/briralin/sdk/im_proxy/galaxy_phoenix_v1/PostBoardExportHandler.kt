/*
 * Parses the reply to a board export request as a PostBoardExportReply and reports it under the
 * label "postBoardExport CallBack". The reply is then screened by RoomBoxIMInterceptor and, unless
 * the interceptor claims it, passed with the reported context to the callback on the main
 * dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostBoardExportHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostBoardExportReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override operator fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // parseFrom throws on malformed bytes; the catch below then logs the error and the
            // callback is not called.
            val pbData = PhoenixV1Tcp.PostBoardExportReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardExport CallBack",
                swContext,
                hashMapOf("response" to "$pbData")
            )
            if (RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    pbData.httpCode,
                    pbData.errCode,
                    pbData.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                return
            }
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(pbData, replyContext)
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode, while the one-line error log under
            // "im_tag" is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
