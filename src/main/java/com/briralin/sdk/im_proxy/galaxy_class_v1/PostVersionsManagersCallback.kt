/*
 * Decodes the raw postVersionsManagers reply, reports it through the engine and hands the engine's
 * returned context, not the incoming swContext, to the callback on the main dispatcher, unless the
 * interceptor claims the reply.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class PostVersionsManagersCallback(
    private val path: String,
    private val body: ByteArray?,
    private val needErrorData: Boolean,
    private val inClassReq: Boolean,
    private val callback: (ClassV1Tcp.PostVersionsManagersReply, ByteArray) -> Unit,
) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(data: ByteArray, swContext: ByteArray) {
        try {
            // Data that cannot be decoded throws, is logged by the catch block, and the callback
            // is not called.
            val reply: ClassV1Tcp.PostVersionsManagersReply =
                ClassV1Tcp.PostVersionsManagersReply.parseFrom(data)
            val params = HashMap<String, String>()
            params["response"] = reply.toString()
            val context =
                RoomBoxIMEngine.swReport("postVersionsManagers CallBack", swContext, params)
            // The callback runs only when this returns false; a true result means the interceptor
            // took over the reply, and a null body throws here and is only logged.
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
                // invoke blocks the calling thread until the launched callback completes on the
                // main dispatcher.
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
