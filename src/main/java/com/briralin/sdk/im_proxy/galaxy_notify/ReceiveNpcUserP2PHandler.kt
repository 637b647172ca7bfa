/*
 * Turns an incoming NpcUserP2P notification into a typed message, reports it and passes it to the
 * callback on the main thread. The instance is itself the (context, reply) function; its parsed
 * message goes to swReport under "npc:user:p2p", and the bytes returned become the callback's
 * replyContext.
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

internal class ReceiveNpcUserP2PHandler(internal val callback: (NotifyContentOuterClass.NotifyContent, data:  NotifyNotify.NpcUserP2P, replyContext: ByteArray) -> Unit) :
    (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Content types other than PB or Json give null, so nothing is reported or called
            // back.
            val p = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB-> NotifyNotify.NpcUserP2P.parseFrom(reply.content) // 解析业务数据
                NotifyContentOuterClass.ContentType.Json->{
                    val d = NotifyNotify.NpcUserP2P.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),d)
                    d.build()
                }
                else -> null
            }
            if (p != null) {
                // 埋点
                val report = HashMap<String, String>().apply {
                    put("notify", p.toString())
                }
                val swReportJson = RoomBoxIMEngine.swReport("npc:user:p2p", context, report)
                // runBlocking waits for the launched child, so invoke returns only after the
                // callback has run, and a callback exception surfaces in the catch below.
                runBlocking {
                    launch(Dispatchers.Main){
                        callback(reply, p, swReportJson)
                    }
                }
            }
        }
        catch (e: Exception){
            if(RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }
}
