/*
 * Handles a user_right_update notification. It decodes the envelope's content as binary protobuf
 * or as JSON, and reports the decoded message along with the caller's context bytes. It then calls
 * the listener on the main dispatcher while the calling thread waits for it to return. If the
 * content type is unsupported, invoke returns without reporting or calling back.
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

/**
 * roombox:class:user_right_update 通知处理，解析后上报并在主线程回调
 */
internal class RoomboxClassUserRightUpdateReceiver(
    override val listener: (
        notifyContent: NotifyContentOuterClass.NotifyContent,
        notifyNotify: NotifyNotify.RoomboxClassUserRightUpdate, context:ByteArray) -> Unit
) : IGalaxyNotifyHandler<NotifyNotify.RoomboxClassUserRightUpdate> {

    override fun invoke(context:ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val notifyNotify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassUserRightUpdate.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserRightUpdate.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            // A null here means the content type was neither PB nor Json.
            if (notifyNotify != null) {
                val maps = HashMap<String, String>()
                maps["notify"] = notifyNotify.toString()
                val reportBody= RoomBoxIMEngine.swReport("roombox:class:user_right_update",context,maps)
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(reply, notifyNotify, reportBody)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from decoding, from the report call, or from the listener (runBlocking
            // rethrows them) all arrive here; the stack trace prints only in debug mode, but the
            // log line is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "$e")
        }
    }
}
