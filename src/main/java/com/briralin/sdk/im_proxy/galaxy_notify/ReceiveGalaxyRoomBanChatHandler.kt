/*
 * Decodes a room ban-chat notification from protobuf bytes or JSON text and reports it through the
 * engine's swReport. It then hands the decoded message and the bytes that swReport returned to the
 * callback on the main dispatcher. Exceptions are caught and logged, so they never reach the
 * caller.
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

internal class ReceiveGalaxyRoomBanChatHandler(
    private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.GalaxyRoomBanChat, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Content types other than PB and Json give null, so the notification is dropped with
            // no report and no callback.
            val banChat = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.GalaxyRoomBanChat.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val jsRes = reply.content.toStringUtf8()
                    val banChatJs = NotifyNotify.GalaxyRoomBanChat.newBuilder()
                    // The builder starts empty, so fields missing from the JSON keep their default
                    // values.
                    JsonFormat.parser().merge(jsRes, banChatJs)
                    banChatJs.build()
                }
                else -> null
            } ?: return

            val attach = RoomBoxIMEngine.swReport("Galaxy:Room:BanChat", context, hashMapOf("notify" to banChat.toString()))

            // This call returns only after the launched callback has finished on the main
            // dispatcher.
            runBlocking {
                launch(Dispatchers.Main) {
                    callback.invoke(reply, banChat, attach)
                }
            }
        } catch (ex: java.lang.Exception) {
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${ex}")
        }
    }
}
