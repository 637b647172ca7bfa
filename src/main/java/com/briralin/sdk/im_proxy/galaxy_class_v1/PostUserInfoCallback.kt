/*
 * Turns raw bytes answering postUserInfo into a PostUserInfoReply and records its text via
 * RoomBoxIMEngine.swReport with swContext. It hands the reply to replyCallback on the main
 * dispatcher unless RoomBoxIMInterceptor.requestInterceptor returns true. Any exception is logged
 * and swallowed.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostUserInfoCallback(
    private val path:String,
    private val body:ByteArray,
    private val needErrorData:Boolean,
    private val inClassReq:Boolean,
    private val replyCallback: (reply: ClassV1Tcp.PostUserInfoReply, swCallbackData: ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {

    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes make parseFrom throw, which skips reporting, interception and the
            // callback.
            val pbObj = ClassV1Tcp.PostUserInfoReply.parseFrom(reply)
            val response = HashMap<String, String>()
            response["response"] = pbObj.toString()
            val swCallbackData = RoomBoxIMEngine.swReport("postUserInfo CallBack", swContext, response)
            // The interceptor receives needErrorData and inClassReq unchanged from the
            // constructor, along with the reply's status fields.
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbObj.httpCode,pbObj.errCode,pbObj.errMsg,needErrorData,inClassReq)) {
                // The calling thread waits here until replyCallback has finished on
                // Dispatchers.Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        replyCallback(pbObj, swCallbackData)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // The log line holds only the exception's toString, and the full trace prints only
            // when debugMode is on.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
