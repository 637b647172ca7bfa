/*
 * Handles class-mode-change notifications the same way. It decodes protobuf or JSON content into a
 * RoomboxClassClassModeChange and reports it under its own event key with the message text as
 * extra data. It then hands the reply, the message and swReport's returned context to the callback
 * on the main dispatcher.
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

internal class ClassModeChangeReceiver(
    private val callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        change: NotifyNotify.RoomboxClassClassModeChange,
        context: ByteArray
    ) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    /**
     * 解析通知内容并经 swReport 上报，随后在主线程回调
     */
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {

            //内容解析至相应消息结构体
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    // For the PB content type, the message is built straight from the content
                    // bytes.
                    NotifyNotify.RoomboxClassClassModeChange.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassClassModeChange.newBuilder()
                    // For the Json content type, the content is merged as UTF-8 JSON into a new
                    // builder. Invalid JSON throws and is caught below.
                    JsonFormat.parser()
                        .merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    //其他格式不支持
                    null
                }
            }
            // Unsupported content types give null here, so nothing is reported and no callback is
            // made.
            notify?.let {
                val extra = hashMapOf<String, String?>(
                    "notify" to notify.toString()
                )
                // The callback gets this returned context, not the context passed to invoke.
                val rspContext = RoomBoxIMEngine.swReport(
                    "roombox:class:class_mode_change",
                    context,
                    extra
                )

                //UI线程回调到外部
                runBlocking {
                    // The calling thread blocks until this main-thread callback finishes.
                    launch(Dispatchers.Main) {
                        callback(reply, notify, rspContext)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode, but the error log is written every
            // time.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
