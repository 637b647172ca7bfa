/*
 * Turns a user-total-number notification into a RoomboxClassUserTotalNum and reports it via
 * RoomBoxIMEngine.swReport under the user_total_num event. It then calls the callback on the main
 * dispatcher with the original notify, the decoded message and the bytes the report returned.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxClassUserTotalNum

import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoomBoxIMNotifyUserTotalNumHandler(
    private val callback: (notifyContent: NotifyContent, content: RoomboxClassUserTotalNum, sw: ByteArray) -> Unit
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // PB bytes are parsed directly, Json is read as UTF-8 text and merged into a fresh
            // builder, and any other type yields null.
            val content: RoomboxClassUserTotalNum? = when (reply.contentType) {
                ContentType.PB -> {
                    RoomboxClassUserTotalNum.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = RoomboxClassUserTotalNum.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    null
                }
            }

            content?.let {
                val strEvent = HashMap<String, String>()
                // The event map carries the message's protobuf text form under the single key
                // notify.
                strEvent["notify"] = content.toString()
                val strTracerToken = RoomBoxIMEngine.swReport("roombox:class:user_total_num", context, strEvent)
                // The calling thread stays blocked until the main-dispatcher callback completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, content, strTracerToken)
                    }
                }
            }
        }catch (ex: Exception){
            // Any caught exception is logged under im_tag and swallowed.
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
