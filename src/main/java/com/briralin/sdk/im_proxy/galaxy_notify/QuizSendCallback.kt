/*
 * Decodes a QuizSend notification and forwards it to the stored listener on the main dispatcher.
 * The class is itself the function the IM layer calls with context bytes and a NotifyContent. It
 * chooses protobuf or JSON parsing from the content type, records a report via swReport, then
 * invokes the callback with the original content, the parsed message and the report bytes.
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

internal class QuizSendCallback(private val callback: (
    NotifyContentOuterClass.NotifyContent, NotifyNotify.QuizSend, ByteArray?
) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val quizSend = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.QuizSend.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.QuizSend.newBuilder()
                    // JSON arrives as UTF-8 bytes and is merged into an empty builder, so fields
                    // missing from the JSON keep their defaults.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }

            if (null != quizSend) {
                // sw report
                val ext: MutableMap<String, String> = mutableMapOf()
                // The report carries the message's text form under "notify" together with the raw
                // context bytes.
                ext["notify"] = quizSend.toString()
                val reportData = RoomBoxIMEngine.swReport("Quiz:send", context, ext)

                // switch to main thread
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(reply, quizSend, reportData)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
