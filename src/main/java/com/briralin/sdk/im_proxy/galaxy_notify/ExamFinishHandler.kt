/*
 * Turns an exam finish notification, carried in PB or Json form inside a NotifyContent, into a
 * NotifyNotify.ExamFinish. It reports the message under the "Exam:finish" tag with the caller's
 * context bytes, then runs the constructor's callback on the main dispatcher with the envelope,
 * the message and the report bytes.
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

internal class ExamFinishHandler(private val block: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ExamFinish, ByteArray) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.ExamFinish.parseFrom(reply.content)
                // Json content is read as UTF-8 text and merged into a fresh builder; a malformed
                // document throws and is handled by the catch below.
                NotifyContentOuterClass.ContentType.Json -> NotifyNotify.ExamFinish.newBuilder().apply {
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            notify?.let {
                val swData = RoomBoxIMEngine.swReport("Exam:finish", context, hashMapOf<String, String>().apply {
                    put("notify", notify.toString())
                })
                runBlocking {
                    launch(Dispatchers.Main) {
                        block.invoke(reply, notify, swData)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from parsing, reporting or the callback itself all end up here. They are
            // logged under im_tag and never rethrown, so the caller gets no signal.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
