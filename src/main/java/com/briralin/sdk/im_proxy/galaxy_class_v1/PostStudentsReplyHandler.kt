/*
 * Turns raw reply bytes into a students protobuf reply, reports it, and forwards the result on the
 * main dispatcher when the interceptor does not consume it.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStudentsReplyHandler(private val path: String,
                                        private val body: ByteArray,
                                        private val needErrorData: Boolean,
                                        private val inClassReq: Boolean,
                                        private val callback: (pbData: ClassV1Tcp.PostStudentsReply, replyContext: ByteArray) -> Unit
): Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = ClassV1Tcp.PostStudentsReply.parseFrom(reply)
            val map: HashMap<String, String> = HashMap()
            map["response"] = pbData.toString()
            // The callback receives the context that swReport returns, not the incoming swContext;
            // the map carries the reply's text form under the key "response".
            val replyContext = RoomBoxIMEngine.swReport("postStudents CallBack",swContext, map)
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)) {
                // The invoking thread blocks here until the callback completes on Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(pbData, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode, while the error log below is written
            // for every caught exception.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }
}
