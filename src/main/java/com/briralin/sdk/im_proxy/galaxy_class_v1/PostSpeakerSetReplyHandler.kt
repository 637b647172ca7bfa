/*
 * Decodes a speaker-set protobuf reply, reports it through swReport, then passes the parsed reply
 * and the returned context to the callback on the main dispatcher, unless the interceptor takes
 * the reply.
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
 * Implementing Function2 lets an instance stand in for a (reply, context) -> Unit lambda; path and
 * body are used here only as arguments to the interceptor.
 */
internal class PostSpeakerSetReplyHandler(private val path: String,
                                          private val body: ByteArray,
                                          private val needErrorData: Boolean,
                                          private val inClassReq: Boolean,
                                          private val callback: (pbData: ClassV1Tcp.PostSpeakerSetReply, replyContext: ByteArray) -> Unit
): Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = ClassV1Tcp.PostSpeakerSetReply.parseFrom(reply)
            val map: HashMap<String, String> = HashMap()
            map["response"] = pbData.toString()
            val replyContext = RoomBoxIMEngine.swReport("postSpeakerSet CallBack",swContext, map)
            // The callback runs only when requestInterceptor returns false; a true result drops
            // the reply silently.
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)) {
                // runBlocking keeps the calling thread waiting until the Main-dispatched
                // coroutine, and so the callback, has finished.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(pbData, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }
}
