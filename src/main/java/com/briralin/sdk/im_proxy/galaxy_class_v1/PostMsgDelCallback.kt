/*
 * Handles postMsgDel replies the same way: the payload is parsed as PostMsgDelReply and reported.
 * The interceptor then decides from path, body, needErrorData, inClassReq and the reply codes
 * whether the callback runs on the main thread.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMsgDelCallback(
    private val path : String,
    private val body: ByteArray, private val  needErrorData : Boolean,
    private val  inClassReq: Boolean,
    private val callback : (reply : ClassV1Tcp.PostMsgDelReply, bytes : ByteArray)-> Unit) : (ByteArray,ByteArray) -> Unit{

    /**
     * A failed parse or report ends in a log entry only, and the caller's callback is not invoked.
     */
    override fun invoke(data: ByteArray, swCtx: ByteArray) {
        try {
            val result = ClassV1Tcp.PostMsgDelReply.parseFrom(data)
            val replyContext = RoomBoxIMEngine.swReport("postMsgDel CallBack", swCtx, hashMapOf("response" to result.toString()))
            // The callback runs on the main thread only when the interceptor did not consume the reply
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,result.httpCode,result.errCode,result.errMsg,needErrorData, inClassReq)) {
                // Because runBlocking waits for its child, the calling thread blocks while the
                // callback runs on Dispatchers.Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(result,replyContext)
                    }
                }
            }

        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // The error is logged under im_tag whatever debugMode is, while the stack trace is
            // printed only in debug mode.
            RoomBoxLog.e("im_tag",e.toString())
        }

    }
}
