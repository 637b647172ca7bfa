package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostMultiAttrSetCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback : (PhoenixV1Tcp.PostMultiAttrSetReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray,Unit>{
    override fun invoke(reply: ByteArray, context: ByteArray) {
        try {
            // A malformed reply throws here, so the catch logs it and callback is never called.
            val pbReply = PhoenixV1Tcp.PostMultiAttrSetReply.parseFrom(reply)
            val replyMap = HashMap<String, String>()
            replyMap["response"] = reply.toString()
            // callback receives the context returned by swReport, not the one passed into invoke.
            val replyContext = RoomBoxIMEngine.swReport("postMultiAttrSet CallBack", context, replyMap)

            // interceptor
            if(RoomBoxIMInterceptor.requestInterceptor(path, body, pbReply.httpCode, pbReply.errCode, pbReply.errMsg, needErrorData, inClassReq)) return

            // runBlocking waits for the launched child, so invoke returns only after callback has
            // run on the main thread.
            runBlocking {
                // deliver the reply on the main thread
                launch(Dispatchers.Main) {
                    callback(pbReply, replyContext)
                }
            }
        } catch (e: Exception){
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
