/*
 * Decodes a postRtcToken reply into ClassV1Tcp.PostRtcTokenReply and hands it to l. After parsing,
 * the message text goes to swReport together with swContext, and the returned context goes to l.
 * RoomBoxIMInterceptor sees the reply's httpCode, errCode and errMsg first and may stop delivery.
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
 * postRtcToken 响应处理器：解析响应数据、SW上报、拦截器检查、在主线程回调
 */
internal class PostRtcTokenReplyHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostRtcTokenReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = ClassV1Tcp.PostRtcTokenReply.parseFrom(reply)
            //创建实例
            val params = HashMap<String, String>()
            params["response"] = "$pbData"
            //数据上报SW
            val replyContext = RoomBoxIMEngine.swReport("postRtcToken CallBack", swContext, params)
            // A true result returns early, so l never sees this reply; needErrorData and
            // inClassReq are forwarded unchanged.
            if (RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode,
                    pbData.errMsg, needErrorData, inClassReq)
            ) {
                return
            }
            // The caller blocks here until the launched callback on Dispatchers.Main completes.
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
