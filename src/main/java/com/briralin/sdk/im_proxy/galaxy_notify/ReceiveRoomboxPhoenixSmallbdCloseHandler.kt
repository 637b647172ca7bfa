/*
 * Decodes a roombox:phoenix:smallbd:close payload into RoomboxPhoenixSmallbdClose and hands it,
 * with the raw context bytes, to RoomBoxIMEngine.swReport. It then calls the callback on
 * Dispatchers.Main with the message, the decoded notify and swReport's result. As a (ByteArray,
 * NotifyContent) -> Unit, an instance can be registered as a plain function.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdClose
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Description : 解析 roombox:phoenix:smallbd:close 通知，上报后在主线程回调
 */
internal class ReceiveRoomboxPhoenixSmallbdCloseHandler(
    private val callback: (
        message: NotifyContent,
        notify: RoomboxPhoenixSmallbdClose,
        replyContext: ByteArray?
    ) -> Unit,
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // PB content is parsed as bytes, while Json content is read as UTF-8 text and merged
            // into a fresh builder.
            val notify: RoomboxPhoenixSmallbdClose? = when(reply.contentType){
                ContentType.PB -> {
                    RoomboxPhoenixSmallbdClose.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = RoomboxPhoenixSmallbdClose.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            // Other content types stop here, with no report and no callback.
            notify ?: return
            val replyContext = RoomBoxIMEngine.swReport(
                "roombox:phoenix:smallbd:close",
                context,
                HashMap<String, String>().apply {
                    put("notify", notify.toString())
                })
            // runBlocking waits for its child coroutine, so it holds the calling thread until the
            // callback finishes.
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
            // Exceptions are logged under im_tag and swallowed, and stack traces print only in
            // debug mode.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
