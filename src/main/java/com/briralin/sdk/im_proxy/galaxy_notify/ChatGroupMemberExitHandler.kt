/*
 * Decodes a group-member-exit notification from a NotifyContent, as protobuf bytes or UTF-8 JSON
 * depending on its content type. It then reports the decoded message through
 * RoomBoxIMEngine.swReport and gives the reply, the message and the report result to the callback
 * on the Main dispatcher. The context bytes are used only for the report. Failures are logged and
 * not thrown.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine

import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.ContentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

//解析群成员退出通知，上报后在主线程回调
class ChatGroupMemberExitHandler(private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ChatGroupMemberExit, ByteArray?) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any content type other than PB or Json gives null, so there is no report and no
            // callback.
            val pkg :NotifyNotify.ChatGroupMemberExit? = when (reply.contentType) {
                ContentType.PB -> NotifyNotify.ChatGroupMemberExit.parseFrom(reply.content)
                ContentType.Json -> {
                    val builder =  NotifyNotify.ChatGroupMemberExit
                        .newBuilder()
                    // Malformed JSON throws here, and the catch below handles it.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else->{
                    null
                }
            }
            pkg?.let {
                var sw = mutableMapOf<String,String>()
                sw["notify"] = it.toString()
                val archvies = RoomBoxIMEngine.swReport("chat:group_member_exit",context,sw)
                // runBlocking waits for its launched child, so invoke returns only after the
                // callback has run on Main.
                runBlocking {
                    val job = launch(Dispatchers.Main) {
                        callback(reply,pkg,archvies)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag",e.toString())
        }
    }
}
