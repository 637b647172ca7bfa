/*
 * Decodes a postSpeakerGet reply into ClassV1Tcp.PostSpeakerGetReply and forwards it to l on the
 * main dispatcher. The order is fixed: parse, store the message text under "response", call
 * swReport, ask the interceptor, then call back. Any Exception along the way is logged rather than
 * rethrown.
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
 * postSpeakerGet 响应处理器：解析响应数据、SW上报、拦截器检查、在主线程回调
 */
internal class PostSpeakerGetReplyHandler(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostSpeakerGetReply, ByteArray) -> Unit
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = ClassV1Tcp.PostSpeakerGetReply.parseFrom(reply)
            //创建实例
            val params = HashMap<String, String>()
            params["response"] = "$pbData"
            //数据上报SW
            val replyContext = RoomBoxIMEngine.swReport("postSpeakerGet CallBack", swContext, params)
            // The stored request path and body are checked along with the reply's error fields;
            // true ends handling without calling l.
            if (RoomBoxIMInterceptor.requestInterceptor(path, body, pbData.httpCode, pbData.errCode,
                    pbData.errMsg, needErrorData, inClassReq)
            ) {
                return
            }
            runBlocking {
                launch(Dispatchers.Main) {
                    l.invoke(pbData, replyContext)
                }
            }
        } catch (e: java.lang.Exception) {
            // The stack trace is printed only in debug mode, while the log line is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
