/*
 * Decodes speaker-change notifications sent as protobuf or JSON into a typed message. It reports
 * the message and the request context through RoomBoxIMEngine.swReport before delivering anything.
 * The original NotifyContent, the decoded message and the byte array returned by that report then
 * go to the callback on the main dispatcher. Every failure in these steps is caught in invoke. The
 * stack trace is printed only when debugMode is set, and an error line is always logged. Content
 * types other than PB and Json produce no callback.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * class speaker change
 * galaxy_key = roombox:class:speaker_change
 * @see NotifyNotify.RoomboxClassSpeakerChange
 * */
internal class RoomboxClassSpeakerChangeReceiver(
    private val callback: ((NotifyContent, NotifyNotify.RoomboxClassSpeakerChange, byteArray: ByteArray) -> Unit)
) : ((ByteArray, NotifyContent) -> Unit) {

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            when (reply.contentType) {
                ContentType.PB -> {
                    val notify = NotifyNotify.RoomboxClassSpeakerChange.parseFrom(reply.content)
                    val bs = RoomBoxIMEngine.swReport("roombox:class:speaker_change", context, mutableMapOf(
                        "notify" to notify.toString()
                    ))
                    kotlinx.coroutines.runBlocking {
                        launch(Dispatchers.Main) {
                            callback.invoke(reply, notify, bs)
                        }
                    }
                }
                ContentType.Json -> {
                    val notifyBuilder = NotifyNotify.RoomboxClassSpeakerChange.newBuilder()
                    // By default JsonFormat's parser rejects JSON fields the message type does not
                    // define, and the resulting exception ends in the catch block below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), notifyBuilder)
                    val notify = notifyBuilder.build()
                    val bs = RoomBoxIMEngine.swReport("roombox:class:speaker_change", context, mutableMapOf(
                        "notify" to notify.toString()
                    ))
                    kotlinx.coroutines.runBlocking {
                        launch(Dispatchers.Main) {
                            callback.invoke(reply, notify, bs)
                        }
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
