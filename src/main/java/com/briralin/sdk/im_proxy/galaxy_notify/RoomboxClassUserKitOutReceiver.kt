/*
 * Turns one raw user_kit_out notification into a typed message and hands it on. invoke decodes the
 * payload according to its declared content type, then reports a text form of the message under
 * this event name. It then gives the original envelope, the decoded message and the report result
 * to the listener. Exceptions along that path end in a log entry instead of reaching the caller.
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
 * roombox:class:user_kit_out 通知处理，解析后上报并在主线程回调
 */
internal class RoomboxClassUserKitOutReceiver(
    override val listener: (
        notifyContent: NotifyContentOuterClass.NotifyContent,
        notifyNotify: NotifyNotify.RoomboxClassUserKitOut, context:ByteArray) -> Unit
) : IGalaxyNotifyHandler<NotifyNotify.RoomboxClassUserKitOut> {

    override fun invoke(context:ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Only PB and Json payloads decode; any other content type yields null, so the
            // notification is dropped with no report and no callback.
            val notifyNotify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassUserKitOut.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserKitOut.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (notifyNotify != null) {
                val maps = HashMap<String, String>()
                maps["notify"] = notifyNotify.toString()
                val reportBody= RoomBoxIMEngine.swReport("roombox:class:user_kit_out",context,maps)
                // runBlocking does not return until the job launched on the Main dispatcher
                // finishes, so the caller of invoke waits for the listener to complete.
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(reply, notifyNotify, reportBody)
                    }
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
