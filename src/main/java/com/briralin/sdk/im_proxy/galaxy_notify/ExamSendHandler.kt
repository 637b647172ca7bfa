/*
 * Handles an exam send notification by decoding the NotifyContent payload as NotifyNotify.ExamSend
 * and passing it to RoomBoxIMEngine.swReport under "Exam:send" with the incoming context bytes.
 * The envelope, the message and the returned bytes then go to the callback on the main dispatcher.
 * Errors at any step are logged rather than thrown.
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

internal class ExamSendHandler(private val block: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ExamSend, ByteArray) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.ExamSend.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> NotifyNotify.ExamSend.newBuilder().apply {
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            notify?.let {
                // The report's extra map holds one entry, the message's text form under "notify".
                // The bytes returned become the callback's third argument.
                val swData = RoomBoxIMEngine.swReport("Exam:send", context, hashMapOf<String, String>().apply {
                    put("notify", notify.toString())
                })
                // The calling thread is held here until the callback has finished on the main
                // dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        block.invoke(reply, notify, swData)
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
