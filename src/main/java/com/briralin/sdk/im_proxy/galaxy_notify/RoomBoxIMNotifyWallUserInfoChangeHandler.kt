/*
 * Handles a wall-user-info-change notification by decoding the payload as protobuf or JSON. It
 * reports the decoded message through RoomBoxIMEngine.swReport with the caller's context bytes,
 * then delivers notify, message and report result to the callback on Dispatchers.Main.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxClassWallUserInfoChange

import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoomBoxIMNotifyWallUserInfoChangeHandler(
    private val callback: (notifyContent: NotifyContent, content: RoomboxClassWallUserInfoChange, sw: ByteArray) -> Unit
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // A null result here comes from an unhandled content type; nothing is then reported,
            // delivered or logged.
            val content: RoomboxClassWallUserInfoChange? = when (reply.contentType) {
                ContentType.PB -> {
                    RoomboxClassWallUserInfoChange.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = RoomboxClassWallUserInfoChange.newBuilder()
                    // Because the JSON is merged into a new builder, fields it leaves unset keep
                    // their protobuf defaults, and unknown JSON fields make the default parser
                    // throw.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    null
                }
            }

            content?.let {
                val strEvent = HashMap<String, String>()
                strEvent["notify"] = content.toString()
                val strTracerToken = RoomBoxIMEngine.swReport("roombox:class:wall_user_info_change", context, strEvent)
                // Blocking here makes invoke wait for the callback, even though the callback
                // itself runs on the main dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, content, strTracerToken)
                    }
                }
            }
        }catch (ex: Exception){
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
