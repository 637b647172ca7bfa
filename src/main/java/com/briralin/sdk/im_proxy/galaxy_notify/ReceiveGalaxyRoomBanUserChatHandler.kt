/*
 * Handles a notification that bans one user from chatting in a room. It parses either a PB or a
 * JSON payload into a typed message and records it through swReport under its own tag. It then
 * passes the message and the report's returned bytes to the callback on the main dispatcher, and
 * logs any exception instead of throwing it.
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

internal class ReceiveGalaxyRoomBanUserChatHandler(
    private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.GalaxyRoomBanUserChat, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // PB parses the raw bytes. Json decodes them as UTF-8 and merges the text into a new
            // builder. Any other type returns before reporting.
            val banChat = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.GalaxyRoomBanUserChat.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val jsRes = reply.content.toStringUtf8()
                    val banChatJs = NotifyNotify.GalaxyRoomBanUserChat.newBuilder()
                    JsonFormat.parser().merge(jsRes, banChatJs)
                    banChatJs.build()
                }
                else -> null
            } ?: return

            // The callback's third argument is the bytes that swReport returns, not the incoming
            // context.
            val attach = RoomBoxIMEngine.swReport("Galaxy:Room:BanUserChat", context, hashMapOf("notify" to banChat.toString()))

            // The calling thread stays blocked until the callback on the main dispatcher
            // completes.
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
