/*
 * Turns the reply bytes of a postRecorderModeUpdate request into a
 * ClassV1Tcp.PostRecorderModeUpdateReply and decides whether the caller's callback sees it. The
 * steps run in a fixed order: parse, report through swReport to get a new context, run
 * requestInterceptor on the reply codes, then dispatch.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// postRecorderModeUpdate
internal class PostRecorderModeUpdateCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (ClassV1Tcp.PostRecorderModeUpdateReply, ByteArray) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val replyBody = ClassV1Tcp.PostRecorderModeUpdateReply.parseFrom(reply)
            val hashMap = hashMapOf<String, String>().also {
                it["response"] = replyBody.toString()
            }
            // The callback receives this returned context, not swContext.
            val newSWContext = RoomBoxIMEngine.swReport("postRecorderModeUpdate CallBack", swContext, hashMap)
            val rs = RoomBoxIMInterceptor.requestInterceptor(
                path,
                body,
                replyBody.httpCode,
                replyBody.errCode,
                replyBody.errMsg,
                needErrorData,
                inClassReq,
            )
            // A true result from requestInterceptor ends the method here without calling the
            // callback.
            if (!rs) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(replyBody, newSWContext)
                    }
                }
            }
        } catch (e: Exception) {
            // An Exception from parsing, reporting, interception or the callback is logged here
            // rather than passed on to the caller.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
