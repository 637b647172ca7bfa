/*
 * Decodes a class user-info-change notification, reports it, and hands it to the listener. The
 * payload is parsed as JSON or protobuf according to its content type and sent to
 * RoomBoxIMEngine.swReport under a fixed event name. The decoded message, the original envelope
 * and the returned reply context then go to the listener on the main dispatcher. Exceptions from
 * any of these steps are logged, not thrown.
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

internal class RoomboxClassUserInfoChangeHandler(
    private val listener: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserInfoChange, ByteArray) -> Unit
) : ((ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit) {

    override fun invoke(context: ByteArray, notifyContent: NotifyContentOuterClass.NotifyContent) {
        try {
            // A null content type returns here, and other unknown types yield null and return
            // below, so neither reaches the report or the listener.
            val roomboxClassUserInfoChange: NotifyNotify.RoomboxClassUserInfoChange? = when (notifyContent.contentType ?: return) {
                ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserInfoChange.newBuilder()
                    JsonFormat.parser().merge(notifyContent.content.toStringUtf8(), builder)
                    builder.build()
                }
                ContentType.PB -> NotifyNotify.RoomboxClassUserInfoChange.parseFrom(notifyContent.content)
                else -> null
            }
            val notify = roomboxClassUserInfoChange ?: return
            val ext = hashMapOf(
                "notify" to "$notify"
            )
            val replyContext = RoomBoxIMEngine.swReport(
                "roombox:class:user_info_change",
                context,
                ext
            )
            // runBlocking waits for the launched child, so invoke returns only after the listener
            // has run.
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
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "$e")
        }
    }
}
