/*
 * Handles the reply to a small-blackboard operation request in the same steps as the lock
 * callback. It parses the reply bytes, reports them, lets the interceptor check the HTTP and error
 * codes, and then runs the callback on the main thread.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp.PostSmallbdOpReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 小黑板操作协议回调
 @param path 协议path
 @param body 协议body
 @param needErrorData 是否需要错误回调
 @param inClassReq 是否是上课请求
 @param callback 回调
 */
internal class PostSmallbdOpCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PostSmallbdOpReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val data = PostSmallbdOpReply.parseFrom(reply)
            // The callback receives the context returned by the report, not the incoming
            // swContext.
            val context = RoomBoxIMEngine.swReport("postSmallbdOp CallBack", swContext, hashMapOf("response" to "$data"))
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, data.httpCode, data.errCode, data.errMsg, needErrorData, inClassReq)) {
                // runBlocking waits for the launched child, so the thread that delivered the reply
                // stays blocked until the callback finishes on the main dispatcher.
                runBlocking {
                   launch (Dispatchers.Main){
                       callback(data, context)
                   }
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
