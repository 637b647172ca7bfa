/*
 * Decodes a postRosters reply into ClassV1Tcp.PostRostersReply and delivers it to l. invoke parses
 * the bytes, passes the text form of the message with swContext to swReport, lets the interceptor
 * stop delivery using the stored path and body, then runs l on Dispatchers.Main.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * postRosters 响应处理器：解析响应数据、SW上报、拦截器检查、在主线程回调
 */
internal class PostRostersReplyHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostRostersReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes make parseFrom throw, so control jumps to the catch, which logs
            // under im_tag; no swReport or callback happens then.
            val pbData = ClassV1Tcp.PostRostersReply.parseFrom(reply)
            //创建实例
            val params = HashMap<String, String>()
            params["response"] = "$pbData"
            //数据上报SW
            val replyContext = RoomBoxIMEngine.swReport("postRosters CallBack", swContext, params)
            if (RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode,
                    pbData.errMsg, needErrorData, inClassReq)
            ) {
                return
            }
            // runBlocking makes the calling thread wait until l has finished on the main
            // dispatcher before invoke returns.
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(pbData, replyContext)
                }
            }
        } catch (e: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
