/*
 * Completes a postStudentsNumbers request by parsing the response bytes, reporting them through
 * swReport, and delivering the parsed reply to the listener on the main dispatcher when
 * RoomBoxIMInterceptor lets it through.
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
 * path, body, needErrorData and inClassReq are passed only to the interceptor, together with the
 * reply's httpCode, errCode and errMsg.
 */
internal class PostStudentsNumbersCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostStudentsNumbersReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(res: ByteArray, context: ByteArray) {
        try {
            val reply = ClassV1Tcp.PostStudentsNumbersReply.parseFrom(res)
            val map: HashMap<String, String> = HashMap()
            map["response"] = reply.toString()
            val swContext = RoomBoxIMEngine.swReport("postStudentsNumbers CallBack", context, map)

            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, reply.httpCode, reply.errCode, reply.errMsg, needErrorData, inClassReq)) {
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(reply, swContext)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace prints only in debug mode; the error text is logged in every case.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
