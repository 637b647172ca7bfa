/*
 * Decodes a PostSmallbdStuInfoReply from the reply bytes and reports its text form. It then lets
 * the interceptor decide whether the stored lambda runs on the main thread. As a (ByteArray,
 * ByteArray) function, an instance can be passed wherever such a callback is expected.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SmallbdStuInfoCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (reply: PhoenixV1Tcp.PostSmallbdStuInfoReply, replyContext: ByteArray) -> Unit) :
    (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val replyObj = PhoenixV1Tcp.PostSmallbdStuInfoReply.parseFrom(reply)
            val extras = hashMapOf<String, String>()
            extras["response"] = replyObj.toString()
            // Its result replaces swContext as the context given to the lambda.
            val reportContext =
                RoomBoxIMEngine.swReport("postSmallbdStuInfo CallBack", swContext, extras)
            // The lambda runs only if this returns false.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body,
                    replyObj.httpCode,
                    replyObj.errCode,
                    replyObj.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // 在主线程回调业务方
                runBlocking {
                    // The caller stays blocked until this Main job completes, and a throw from the
                    // lambda surfaces through runBlocking.
                    launch(Dispatchers.Main) { l.invoke(replyObj, reportContext) }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the caller never sees an exception.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
