/*
 * Decodes a GalaxyWithdraw message from a NotifyContent envelope, from either protobuf or JSON
 * content, and reports it as "Galaxy:Withdraw". The report's returned bytes are passed with the
 * envelope and the message to the constructor callback. The callback runs on the Main dispatcher
 * while this call blocks until it completes.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GalaxyWithdrawReceiver(
    private val l : (NotifyContentOuterClass.NotifyContent, NotifyNotify.GalaxyWithdraw, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit{
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val withdraw = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.GalaxyWithdraw.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.GalaxyWithdraw.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            // Unsupported content types return here silently, so neither the report nor the
            // callback happens.
            withdraw?:return
            val params = hashMapOf<String,String>()
            params["notify"]=withdraw.toString()
            val userBuffer =RoomBoxIMEngine.swReport("Galaxy:Withdraw", context, params)
            runBlocking {
                launch(Dispatchers.Main) {
                    l(reply,withdraw,userBuffer)
                }
            }
        } catch (e: Exception) {
            // The full stack trace is printed only in debug mode, while the one-line log is always
            // written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }
}
