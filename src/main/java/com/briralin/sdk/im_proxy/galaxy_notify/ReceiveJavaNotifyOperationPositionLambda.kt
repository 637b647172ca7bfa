/*
 * Decodes one incoming notify payload into a JavaNotifyOperationPosition message and forwards it
 * to the listener given at construction. An instance is itself a function of the context bytes and
 * the NotifyContent wrapper. invoke picks a decoder from the content type, passes the context and
 * the message text to RoomBoxIMEngine.swReport, then runs the listener on Dispatchers.Main with
 * the wrapper, the message and the swReport result. An unknown content type or any exception ends
 * the call without reaching the listener.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.JavaNotifyOperationPosition

import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReceiveJavaNotifyOperationPositionLambda(private val l: (NotifyContent, JavaNotifyOperationPosition, ByteArray?) -> Unit):
    ((ByteArray, NotifyContent) -> Unit)  {
    override fun invoke(context: ByteArray, reply: NotifyContent) {

        try {
            val notify = when (reply.contentType) {
                ContentType.PB -> JavaNotifyOperationPosition.parseFrom(reply.content)
                ContentType.Json -> {
                    val builder = JavaNotifyOperationPosition.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }

            notify?.let {
                val replyContext =
                    RoomBoxIMEngine.swReport("JavaNotify:OperationPosition", context, HashMap<String, String>().apply { put("notify", notify.toString()) })
                // Hands the parsed notify to the listener on the main thread
                runBlocking {
                    // runBlocking returns only after this child coroutine completes, so the
                    // calling thread waits until the listener has run.
                    launch(Dispatchers.Main) {
                        l.invoke(reply, it, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode)
                e.printStackTrace()

            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
