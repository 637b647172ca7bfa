/*
 * Turns a roombox:phoenix:smallbd:give payload into RoomboxPhoenixSmallbdGive, reports it through
 * RoomBoxIMEngine.swReport together with the raw context bytes, and then passes the message, the
 * notify and the returned bytes to the callback on Dispatchers.Main. Because the class is itself a
 * (ByteArray, NotifyContent) -> Unit, it can be used anywhere such a function is accepted.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdGive
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Description : 解析 roombox:phoenix:smallbd:give 通知，上报后在主线程回调
 */
internal class ReceiveRoomboxPhoenixSmallbdGiveHandler(
    private val callback: (
        message: NotifyContent,
        notify: RoomboxPhoenixSmallbdGive,
        replyContext: ByteArray?
    ) -> Unit,
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // The content type chooses the decoder: protobuf bytes are parsed directly, and JSON
            // text is merged into a new builder.
            val notify: RoomboxPhoenixSmallbdGive? = when(reply.contentType){
                ContentType.PB -> {
                    RoomboxPhoenixSmallbdGive.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = RoomboxPhoenixSmallbdGive.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            // A null result means an unsupported type, so nothing is reported or delivered.
            notify ?: return
            val replyContext = RoomBoxIMEngine.swReport(
                "roombox:phoenix:smallbd:give",
                context,
                HashMap<String, String>().apply {
                    put("notify", notify.toString())
                })
            // The caller blocks here until the main-thread callback has completed.
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(
                        reply,
                        notify,
                        replyContext
                    )
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // Failures are only logged, and the stack trace is printed only when debugMode is set.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
