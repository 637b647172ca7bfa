/*
 * Handles common-settings-change notifications. It decodes the reply as protobuf or JSON into a
 * RoomboxClassClassCommonSetChange and reports the decoded text through swReport. It then runs the
 * callback on the main dispatcher with the reply, the message and the reported context, catching
 * and logging any failure.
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

internal class CommonSetChangeReceiver(
    private val callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        change: NotifyNotify.RoomboxClassClassCommonSetChange,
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
                    // Protobuf content is parsed from the raw bytes.
                    NotifyNotify.RoomboxClassClassCommonSetChange.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassClassCommonSetChange.newBuilder()
                    // JSON content is decoded as UTF-8 and merged into a new builder. A parse
                    // failure throws and goes to the catch.
                    JsonFormat.parser()
                        .merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    //其他格式不支持
                    null
                }
            }
            // A null result, from an unsupported content type, skips both the report and the
            // callback.
            notify?.let {
                val extra = hashMapOf<String, String?>(
                    "notify" to notify.toString()
                )
                // The context swReport returns, not the incoming one, is what the callback
                // receives.
                val rspContext = RoomBoxIMEngine.swReport(
                    "roombox:class:class_common_set_change",
                    context,
                    extra
                )

                //UI线程回调到外部
                runBlocking {
                    // Because runBlocking waits for this launch, invoke returns only after the
                    // callback completes. Callback exceptions propagate to the catch below.
                    launch(Dispatchers.Main) {
                        callback(reply, notify, rspContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Outside debug mode, only the one-line error log records the failure.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
