/*
 * Handles a class user join/exit notification in the same way as the user-info-change handler. The
 * payload is decoded according to its content type and reported through RoomBoxIMEngine.swReport
 * as "roombox:class:user_join_exit", with the message text as extra data. The listener then gets
 * the envelope, the message and the reply context on the main dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomboxClassUserJoinExitHandler(
    private val listener: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserJoinExit, ByteArray) -> Unit,
) : ((ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit) {

    override fun invoke(context: ByteArray, notifyContent: NotifyContentOuterClass.NotifyContent) {
        try {
            val roomboxClassUserJoinExit:
                    NotifyNotify.RoomboxClassUserJoinExit? = when (notifyContent.contentType ?: return) {
                ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserJoinExit.newBuilder()
                    // The default JsonFormat parser throws on malformed JSON or on unknown fields;
                    // the catch below logs that, and the listener is not called.
                    JsonFormat.parser().merge(notifyContent.content.toStringUtf8(), builder)
                    builder.build()
                }

                ContentType.PB -> NotifyNotify.RoomboxClassUserJoinExit.parseFrom(notifyContent.content)

                else -> null
            }
            val notify = roomboxClassUserJoinExit ?: return
            // The message's protobuf text form is the only extra field sent with the report.
            val ext = hashMapOf(
                "notify" to "$notify",
            )
            val replyContext = RoomBoxIMEngine.swReport(
                "roombox:class:user_join_exit",
                context,
                ext
            )
            runBlocking {
                launch(Dispatchers.Main) {
                    listener.invoke(
                        notifyContent,
                        notify,
                        replyContext
                    )
                }
            }
        } catch (e: Exception) {
            // The stack trace prints only in debug mode, but the error log line is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "$e")
        }
    }
}
