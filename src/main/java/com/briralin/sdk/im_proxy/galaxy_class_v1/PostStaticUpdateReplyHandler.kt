/*
 * Parses a static-update reply, records it with swReport, and lets the interceptor decide whether
 * the callback receives it on the main dispatcher. Any failure on the way is logged instead of
 * being thrown.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStaticUpdateReplyHandler(private val path: String,
                                            private val body: ByteArray,
                                            private val needErrorData: Boolean,
                                            private val inClassReq: Boolean,
                                            private val callback: (pbData: ClassV1Tcp.PostStaticUpdateReply, replyContext: ByteArray) -> Unit
): Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // A malformed byte array throws here, so control jumps to the catch block and no
            // report or callback happens.
            val pbData = ClassV1Tcp.PostStaticUpdateReply.parseFrom(reply)
            val map: HashMap<String, String> = HashMap()
            map["response"] = pbData.toString()
            val replyContext = RoomBoxIMEngine.swReport("postStaticUpdate CallBack",swContext, map)
            // Error fields from the reply go to the interceptor together with the original path
            // and body; the interceptor's false result is what lets the callback run.
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)) {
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
            // Exceptions are logged, never rethrown. A failure inside the callback also lands
            // here, because runBlocking rethrows a failed child coroutine.
            RoomBoxLog.e("im_tag", "${e}")
        }
    }
}
