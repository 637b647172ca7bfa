/*
 * Decodes a raw reply to the postStudentsRandom request into a PostStudentsRandomReply and passes
 * its text with swContext to RoomBoxIMEngine.swReport. It then asks
 * RoomBoxIMInterceptor.requestInterceptor whether to stop. If not, replyCallback gets the parsed
 * reply and swReport's bytes on the main dispatcher. Failures are logged, not rethrown.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStudentsRandomCallback(
    private val path:String,
    private val body:ByteArray,
    private val needErrorData:Boolean,
    private val inClassReq:Boolean,
    private val replyCallback: (reply: ClassV1Tcp.PostStudentsRandomReply, swCallbackData: ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbObj = ClassV1Tcp.PostStudentsRandomReply.parseFrom(reply)
            val response = HashMap<String, String>()
            response["response"] = pbObj.toString()
            val swCallbackData = RoomBoxIMEngine.swReport("postStudentsRandom CallBack", swContext, response)
            // The interceptor sees the request's path and body and the reply's httpCode, errCode
            // and errMsg. Only a false result lets the reply reach replyCallback.
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbObj.httpCode,pbObj.errCode,pbObj.errMsg,needErrorData,inClassReq)) {
                // runBlocking waits for its launched child, so the calling thread stays blocked
                // until replyCallback has returned on Dispatchers.Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        replyCallback(pbObj, swCallbackData)
                    }
                }
            }
        } catch (e: Exception) {
            // A stack trace prints only in debug mode. The error line is logged either way, and
            // replyCallback is not reached if parsing or reporting threw.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
