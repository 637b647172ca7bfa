/*
 * Handles postModeUpdate replies in the same order as the other reply callbacks: parse as
 * PostModeUpdateReply, report under the postModeUpdate tag, screen with the interceptor, then
 * deliver.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostModeUpdateCallback(
            private val path : String,
                private val body: ByteArray, private val  needErrorData : Boolean,
                private val  inClassReq: Boolean,
            private val callback : (reply : ClassV1Tcp.PostModeUpdateReply, bytes : ByteArray)-> Unit) : (ByteArray,ByteArray) -> Unit{

    override fun invoke(data: ByteArray, swCtx: ByteArray) {
        try {
            // Parsing must come first because the interceptor reads httpCode, errCode and errMsg
            // from the reply; a parse error jumps straight to the catch, so nothing is delivered.
            val result = ClassV1Tcp.PostModeUpdateReply.parseFrom(data)
            // The response text goes into the report map, and the bytes returned by the report,
            // not the incoming swCtx, are what the callback receives.
            val replyContext = RoomBoxIMEngine.swReport("postModeUpdate CallBack", swCtx, hashMapOf("response" to result.toString()))
            // The callback runs on the main thread only when the interceptor did not consume the reply
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,result.httpCode,result.errCode,result.errMsg,needErrorData, inClassReq)) {
                // The thread that delivered the reply stays blocked until the main-thread callback
                // completes.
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
            RoomBoxLog.e("im_tag",e.toString())
        }

    }
}
