/*
 * Handles the reply to the postStudentsStaticUpdate request. The raw bytes are parsed into a
 * PostStudentsStaticUpdateReply, and its text is reported through RoomBoxIMEngine.swReport along
 * with swContext. Then RoomBoxIMInterceptor.requestInterceptor decides whether replyCallback runs.
 * When it does, it runs on the main dispatcher with the reply and swReport's bytes. Exceptions end
 * in a log entry.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStudentsStaticUpdateCallback(
    private val path:String,
    private val body:ByteArray,
    private val needErrorData:Boolean,
    private val inClassReq:Boolean,
    private val replyCallback: (reply: ClassV1Tcp.PostStudentsStaticUpdateReply, swCallbackData: ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbObj = ClassV1Tcp.PostStudentsStaticUpdateReply.parseFrom(reply)
            val response = HashMap<String, String>()
            response["response"] = pbObj.toString()
            // The report runs before the interceptor check, so it happens even for replies the
            // interceptor later stops.
            val swCallbackData = RoomBoxIMEngine.swReport("postStudentsStaticUpdate CallBack", swContext, response)

            // A true result from the interceptor drops the reply here, and replyCallback is never
            // called.
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbObj.httpCode,pbObj.errCode,pbObj.errMsg,needErrorData,inClassReq)) {
                // Blocks the caller until the launched main-thread coroutine completes. An
                // exception from replyCallback comes back through runBlocking into the catch
                // below.
                runBlocking {
                    launch(Dispatchers.Main) {
                        replyCallback(pbObj, swCallbackData)
                    }
                }
            }
        } catch (e: Exception) {
            // The printed stack trace is debug-only, and the short log line under the "im_tag" tag
            // is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
