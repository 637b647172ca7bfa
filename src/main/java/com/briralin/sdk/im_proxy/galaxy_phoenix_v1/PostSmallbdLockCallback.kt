/*
 * Decodes the reply bytes for a small-blackboard lock or unlock request and reports them along
 * with the incoming context. Unless the interceptor claims the reply, it passes the decoded reply
 * and the new report context to the caller on the main dispatcher. Parse, report, interceptor and
 * callback failures all end in the same catch, which logs the error instead of rethrowing it.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp.PostSmallbdLockReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 小黑板锁定/解锁协议回调
 @param path 协议path
 @param body 协议body
 @param needErrorData 是否需要错误回调
 @param inClassReq 是否是上课请求
 @param callback 回调
 */
internal class PostSmallbdLockCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PostSmallbdLockReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val data = PostSmallbdLockReply.parseFrom(reply)
            val context = RoomBoxIMEngine.swReport("postSmallbdLock CallBack", swContext, hashMapOf("response" to "$data"))
            // A true result from the interceptor means it has already handled this status, so the
            // callback is skipped.
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, data.httpCode, data.errCode, data.errMsg, needErrorData, inClassReq)) {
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
