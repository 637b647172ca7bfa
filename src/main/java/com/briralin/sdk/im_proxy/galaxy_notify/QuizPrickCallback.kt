/*
 * Turns a raw notification into a decoded QuizPrick message and delivers it to the stored listener
 * on the main dispatcher. The class is itself the function the IM layer calls with context bytes
 * and a NotifyContent. It decodes the content, reports it through RoomBoxIMEngine.swReport, then
 * passes the content, the message and the report bytes to the callback.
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

internal class QuizPrickCallback(private val callback: (
    NotifyContentOuterClass.NotifyContent, NotifyNotify.QuizPrick, ByteArray?
) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Content types other than PB and Json give null, so the notification is dropped with
            // no report and no callback.
            val quizPrick = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.QuizPrick.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.QuizPrick.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }

            if (null != quizPrick) {
                // sw report
                val ext: MutableMap<String, String> = mutableMapOf()
                ext["notify"] = quizPrick.toString()
                val reportData = RoomBoxIMEngine.swReport("Quiz:prick", context, ext)

                // switch to main thread
                runBlocking {
                    // runBlocking holds the calling thread until the callback has run on Main, and
                    // a callback exception fails this scope and reaches the catch below.
                    launch(Dispatchers.Main) {
                        callback(reply, quizPrick, reportData)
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
