/*
 * Handles the reply to a board-background-set request. The reply bytes are parsed as a
 * PostBoardBackgroundSetReply and reported through RoomBoxIMEngine.swReport. The request path and
 * body given at construction are used only for the interceptor check that decides whether the
 * parsed reply reaches the callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 设置白板背景的回调
 */
internal class PostBoardBackgroundSetHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostBoardBackgroundSetReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override operator fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostBoardBackgroundSetReply.parseFrom(reply)
            val replyContext = RoomBoxIMEngine.swReport(
                "postBoardBackgroundSet CallBack",
                swContext,
                hashMapOf("response" to "$pbData")
            )
            // A true result means the interceptor has handled this reply, so the callback is
            // skipped.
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
            // runBlocking waits for its launched child, so this call returns only after the
            // callback has run on the main dispatcher.
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(pbData, replyContext)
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
