/*
 * Decodes a raw postInfo reply into a PostInfoReply and reports it together with the incoming
 * swCtx. The shared interceptor then checks the request path, body and the reply's codes before
 * the reply and the report's returned context are handed to the caller's callback. Each instance
 * is itself a (ByteArray, ByteArray) -> Unit, so it can be passed wherever a plain reply handler
 * is expected.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostInfoCallback(
    private val path : String,
    private val body: ByteArray, private val  needErrorData : Boolean,
    private val  inClassReq: Boolean,
    private val callback : (reply : ClassV1Tcp.PostInfoReply, bytes : ByteArray)-> Unit) : (ByteArray,ByteArray) -> Unit{

    override fun invoke(data: ByteArray, swCtx: ByteArray) {
        try {
            val result = ClassV1Tcp.PostInfoReply.parseFrom(data)
            val replyContext = RoomBoxIMEngine.swReport("postInfo CallBack", swCtx, hashMapOf("response" to result.toString()))
            // The callback runs on the main thread only when the interceptor did not consume the reply
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,result.httpCode,result.errCode,result.errMsg,needErrorData, inClassReq)) {
                // runBlocking waits for the launched coroutine, so invoke returns only after the
                // callback has finished on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(result,replyContext)
                    }
                }
            }

        } catch (e: Exception) {
            // A malformed payload makes parseFrom throw, so the callback is skipped and only the
            // log entry remains.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag",e.toString())
        }

    }
}
