/*
 * Decodes a user_like_info notification and forwards it. The PB or Json payload becomes a typed
 * message, which is reported together with the incoming context bytes. The bytes returned by that
 * report reach the listener with the envelope and the message, on the main dispatcher. Decoding,
 * reporting and callback happen in that order on every call, and nothing is kept between calls.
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
 * roombox:class:user_like_info 通知处理，解析后上报并在主线程回调
 */
internal class RoomboxClassUserLikeInfoReceiver(
    override val listener: (
        notifyContent: NotifyContentOuterClass.NotifyContent,
        notifyNotify: NotifyNotify.RoomboxClassUserLikeInfo, context:ByteArray) -> Unit
) : IGalaxyNotifyHandler<NotifyNotify.RoomboxClassUserLikeInfo> {

    override fun invoke(context:ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val notifyNotify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassUserLikeInfo.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserLikeInfo.newBuilder()
                    // The content bytes are read as UTF-8 and merged into a fresh builder, so
                    // fields absent from the JSON keep their protobuf defaults; text that does not
                    // parse throws and ends up in the catch block.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (notifyNotify != null) {
                val maps = HashMap<String, String>()
                maps["notify"] = notifyNotify.toString()
                // The report gets the message's protobuf text form under the key "notify", and its
                // return value, not the incoming context, becomes the listener's third argument.
                val reportBody= RoomBoxIMEngine.swReport("roombox:class:user_like_info",context,maps)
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
