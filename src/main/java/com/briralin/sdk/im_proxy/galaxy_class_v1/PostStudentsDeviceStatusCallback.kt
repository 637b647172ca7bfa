/*
 * Turns the raw bytes of a postStudentsDeviceStatus reply into a parsed reply, reports its text
 * through swReport, and passes it to the listener on the main dispatcher unless
 * RoomBoxIMInterceptor takes it.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostStudentsDeviceStatusCallback(
    private val path: String,
    private val body: ByteArray,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val l: (ClassV1Tcp.PostStudentsDeviceStatusReply, ByteArray) -> Unit
) : Function2<ByteArray, ByteArray, Unit> {
    override fun invoke(res: ByteArray, context: ByteArray) {
        try {
            val reply = ClassV1Tcp.PostStudentsDeviceStatusReply.parseFrom(res)

            val map: HashMap<String, String> = HashMap()
            map["response"] = reply.toString()
            val swContext = RoomBoxIMEngine.swReport("postStudentsDeviceStatus CallBack", context, map)
            // A true result from the interceptor means it has handled the reply, so the listener
            // is skipped.
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, reply.httpCode, reply.errCode, reply.errMsg, needErrorData, inClassReq)) {
                // runBlocking holds the calling thread until the listener has run on Main, and an
                // exception from the listener reaches the catch below.
                runBlocking {
                    launch(Dispatchers.Main) {
                        l(reply, swContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
