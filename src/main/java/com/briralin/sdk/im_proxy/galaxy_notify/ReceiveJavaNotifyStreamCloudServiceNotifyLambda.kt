/*
 * Turns one NotifyContent delivery into a JavaNotifyStreamCloudServiceNotify and hands it to the
 * listener given at construction. Protobuf bytes are parsed directly, while JSON text is merged
 * into a fresh builder. Before the listener runs, the context and the message text go to
 * RoomBoxIMEngine.swReport, and its result becomes the listener's third argument.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.JavaNotifyStreamCloudServiceNotify

import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReceiveJavaNotifyStreamCloudServiceNotifyLambda(private val l: (NotifyContent, JavaNotifyStreamCloudServiceNotify, ByteArray?) -> Unit):
    ((ByteArray, NotifyContent) -> Unit)  {
    override fun invoke(context:ByteArray, reply: NotifyContent) {

        try {
            // A content type other than PB or Json yields null, so the let block below is skipped
            // and nothing is reported or delivered.
            val notify = when (reply.contentType) {
                ContentType.PB -> JavaNotifyStreamCloudServiceNotify.parseFrom(reply.content)
                ContentType.Json -> {
                    val builder = JavaNotifyStreamCloudServiceNotify.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }

            notify?.let {
                val replyContext =
                    RoomBoxIMEngine.swReport("JavaNotify:StreamCloudServiceNotify", context, HashMap<String, String>().apply {
                        put("notify", notify.toString())
                    })
                // Hands the parsed notify to the listener on the main thread
                runBlocking {
                    // The enclosing runBlocking does not return until this main-thread launch
                    // finishes, so the caller blocks for the whole listener call.
                    launch(Dispatchers.Main) {
                        l.invoke(reply, it, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors, including malformed JSON, end up here; the stack trace prints only in
            // debug mode, but the error text is always logged.
            if (RoomBoxConstants.debugMode)
                e.printStackTrace()

            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
