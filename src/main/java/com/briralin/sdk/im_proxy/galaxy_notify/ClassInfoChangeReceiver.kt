/*
 * Turns a class-info-change notification into a RoomboxClassClassInfoChange, reports it through
 * RoomBoxIMEngine.swReport, and passes the original reply, the decoded message and the context
 * returned by swReport to the callback on the main dispatcher. The receiver is a function of
 * (context, reply), and any exception along that path is caught and logged.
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

internal class ClassInfoChangeReceiver(
    private val callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        change: NotifyNotify.RoomboxClassClassInfoChange,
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
                    // Binary content is parsed directly from the reply's bytes.
                    NotifyNotify.RoomboxClassClassInfoChange.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassClassInfoChange.newBuilder()
                    // JSON content is read as UTF-8 text into a fresh builder. A malformed or
                    // unknown field throws, and the catch below handles it.
                    JsonFormat.parser()
                        .merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    //其他格式不支持
                    null
                }
            }
            // Any other content type leaves notify null, so nothing is reported and the callback
            // is skipped.
            notify?.let {
                val extra = hashMapOf<String, String?>(
                    "notify" to notify.toString()
                )
                val rspContext = RoomBoxIMEngine.swReport(
                    "roombox:class:class_info_change",
                    context,
                    extra
                )

                //UI线程回调到外部
                runBlocking {
                    // runBlocking waits for this child, so invoke returns only after the callback
                    // has run on the main thread. An exception thrown by the callback is rethrown
                    // here and reaches the catch.
                    launch(Dispatchers.Main) {
                        callback(reply, notify, rspContext)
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
