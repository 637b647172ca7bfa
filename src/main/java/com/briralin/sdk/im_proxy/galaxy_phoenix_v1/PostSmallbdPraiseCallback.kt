/*
 * Decodes the reply to a small-blackboard praise request and hands it on. The decoded message is
 * reported together with the incoming context and screened by the interceptor using its httpCode,
 * errCode and errMsg. If it is not intercepted, it is delivered with the returned context on the
 * main dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp.PostSmallbdPraiseReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 小黑板点赞协议回调
 @param path 协议path
 @param body 协议body
 @param needErrorData 是否需要错误回调
 @param inClassReq 是否是上课请求
 @param callback 回调
 */
internal class PostSmallbdPraiseCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PostSmallbdPraiseReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // A malformed reply makes parsing throw, so neither the report nor the callback
            // happens for it.
            val data = PostSmallbdPraiseReply.parseFrom(reply)
            val context = RoomBoxIMEngine.swReport("postSmallbdPraise CallBack", swContext, hashMapOf("response" to "$data"))
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, data.httpCode, data.errCode, data.errMsg, needErrorData, inClassReq)) {
                runBlocking {
                    launch (Dispatchers.Main){
                        callback(data, context)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode, while the error text always goes to
            // RoomBoxLog.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
