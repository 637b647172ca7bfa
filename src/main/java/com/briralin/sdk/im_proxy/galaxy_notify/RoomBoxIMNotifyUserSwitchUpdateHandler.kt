/*
 * Decodes a user-switch-update notification, reports it through RoomBoxIMEngine.swReport and
 * passes it to the callback on the main dispatcher. As a (context bytes, notify) function, the
 * handler uses the context bytes only for the report, and the bytes the report returns become the
 * callback's third argument.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxClassUserSwitchUpdate

import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoomBoxIMNotifyUserSwitchUpdateHandler(
    private val callback: (notifyContent: NotifyContent, content: RoomboxClassUserSwitchUpdate, sw: ByteArray) -> Unit
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // Content types other than PB and Json decode to null, which silently skips both the
            // report and the callback.
            val content: RoomboxClassUserSwitchUpdate? = when (reply.contentType) {
                ContentType.PB -> {
                    RoomboxClassUserSwitchUpdate.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = RoomboxClassUserSwitchUpdate.newBuilder()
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
                val strTracerToken = RoomBoxIMEngine.swReport("roombox:class:user_switch_update", context, strEvent)
                // runBlocking waits for its launched child, so invoke returns only after the
                // callback has finished on Dispatchers.Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, content, strTracerToken)
                    }
                }
            }
        }catch (ex: Exception){
            // Parse, JSON and report failures end here: they are logged under im_tag, get a stack
            // trace only in debug mode, and are not rethrown.
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
