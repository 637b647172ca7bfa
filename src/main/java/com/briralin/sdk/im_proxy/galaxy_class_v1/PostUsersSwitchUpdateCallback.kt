/*
 * Decodes the raw postUsersSwitchUpdate reply, reports it through the engine and hands the
 * engine's returned context, not the incoming swContext, to the callback on the main dispatcher,
 * unless the interceptor claims the reply.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostUsersSwitchUpdateCallback(
    private val path: String,
    private val body: ByteArray?,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (ClassV1Tcp.PostUsersSwitchUpdateReply, ByteArray) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            // A parse failure throws into the catch below, so undecodable data never reaches the
            // callback.
            val reply: ClassV1Tcp.PostUsersSwitchUpdateReply =
                ClassV1Tcp.PostUsersSwitchUpdateReply.parseFrom(data)
            val params = HashMap<String, String>()
            params["response"] = reply.toString()
            val context =
                RoomBoxIMEngine.swReport("postUsersSwitchUpdate CallBack", swContext, params)
            // True means the interceptor has handled this reply from its HTTP and error codes, so
            // the callback is skipped; a null body throws here and is only logged.
            if (!RoomBoxIMInterceptor.requestInterceptor(
                    path,
                    body!!,
                    reply.httpCode,
                    reply.errCode,
                    reply.errMsg,
                    needErrorData,
                    inClassReq
                )
            ) {
                // runBlocking waits for its launched child, so invoke returns only after the
                // callback has finished on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(reply, context)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", "$e")
        }
    }
}
