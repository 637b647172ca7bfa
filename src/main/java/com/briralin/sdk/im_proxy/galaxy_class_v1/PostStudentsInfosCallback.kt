/*
 * Handles the reply to a postStudentsInfos request: it parses the bytes as PostStudentsInfosReply
 * and reports the reply text under the response key via swReport. Unless RoomBoxIMInterceptor
 * intercepts the reply, it hands the reply and the returned context to the listener on Main.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStudentsInfosCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostStudentsInfosReply, swContext: ByteArray) -> Unit

) : Function2<ByteArray, ByteArray, Unit> {

    override fun invoke(res: ByteArray, context: ByteArray) {
        try {
            // parseFrom throws on malformed bytes; the catch then writes an im_tag log entry and
            // the listener is not called.
            val reply = ClassV1Tcp.PostStudentsInfosReply.parseFrom(res)

            val map: HashMap<String, String> = HashMap()
            map["response"] = reply.toString()
            // The listener gets the context returned by swReport, not the incoming context.
            val swContext = RoomBoxIMEngine.swReport("postStudentsInfos CallBack", context, map)
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, reply.httpCode, reply.errCode, reply.errMsg, needErrorData, inClassReq)) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(reply, swContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
