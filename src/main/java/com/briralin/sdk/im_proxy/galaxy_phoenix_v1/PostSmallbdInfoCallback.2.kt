package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 小黑板信息跟新协议回调
 @param path 协议path
 @param body 协议body
 @param needErrorData 是否需要错误回调
 @param inClassReq 是否是上课请求
 @param callback 回调
 */
internal class PostSmallbdInfoCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (PhoenixV1Tcp.PostSmallbdInfoReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes make parseFrom throw; the catch then logs and the callback never
            // runs.
            val data = PhoenixV1Tcp.PostSmallbdInfoReply.parseFrom(reply)
            val context = RoomBoxIMEngine.swReport("postSmallbdInfo CallBack", swContext, hashMapOf("response" to "$reply"))
            // A true result means the reply was intercepted, so the callback is skipped.
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, data.httpCode, data.errCode, data.errMsg, needErrorData, inClassReq)) {
                // runBlocking waits for the launched child, so invoke returns only after the
                // callback ran on Main.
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
