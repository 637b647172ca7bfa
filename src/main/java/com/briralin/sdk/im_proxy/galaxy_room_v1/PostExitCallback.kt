/*
 * Follows the same flow for the exit request: parse a PostExitReply, report it, let the
 * interceptor veto delivery based on the reply's error fields, then call back on the main
 * dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private class PostExitCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (RoomV1Tcp.PostExitReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(
        reply: ByteArray,
        request: ByteArray
    ) {
        try {
            // Parsing comes first; if it throws, no report is made and the callback does not run.
            val exitReply = RoomV1Tcp.PostExitReply.parseFrom(reply)
            val param = HashMap<String, String>()
            param["response"] = exitReply.toString()
            val context = RoomBoxIMEngine.swReport("postExit CallBack", request, param)
            // If the interceptor returns true, the exit reply is dropped and the callback is not
            // called.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    exitReply.httpCode,
                    exitReply.errCode,
                    exitReply.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // Deliver the parsed reply on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) { callback(exitReply, context) }
                }
            }
        } catch (e: Exception) {
            // Exceptions from parsing, reporting or interception are caught here and only logged
            // under im_tag, with stack traces printed in debug mode.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
