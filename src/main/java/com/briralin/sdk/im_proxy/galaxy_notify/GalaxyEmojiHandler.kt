/*
 * Decodes a Galaxy emoji notification and hands it to a callback. Each call reads the
 * NotifyContent payload as binary protobuf or as JSON, depending on its content type. It then puts
 * the message text under "notify" in a one-entry map and passes that map, with the caller's
 * context bytes, to RoomBoxIMEngine.swReport. The reply, the decoded message and the returned
 * bytes go to onReceive on the main dispatcher, and any failure is logged rather than thrown.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements the function type, so an instance can be called directly as a (context,
 * NotifyContent) handler while its constructor callback receives the typed GalaxyEmoji.
 */
internal class GalaxyEmojiHandler(onReceive: (NotifyContent, NotifyNotify.GalaxyEmoji, ByteArray) -> Unit) :
    (@ParameterName(name = "context") ByteArray, NotifyContent) -> Unit {

    private val onReceive: (NotifyContent, NotifyNotify.GalaxyEmoji, ByteArray) -> Unit = onReceive

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    // parseFrom throws on malformed bytes; that jumps to the catch, so neither the
                    // report nor the callback happens.
                    val noti = NotifyNotify.GalaxyEmoji.parseFrom(reply.content)
                    val noReq = HashMap<String, String>()
                    noReq["notify"] = noti.toString()
                    val swReport =  RoomBoxIMEngine.swReport(
                        "Galaxy:Emoji",
                        context,
                        noReq
                    )
                    // runBlocking waits for the launched child, so invoke returns only after
                    // onReceive has finished on the main thread, and an exception from onReceive
                    // is rethrown here into the catch.
                    runBlocking {
                        launch(Dispatchers.Main) {
                            onReceive.invoke(reply, noti, swReport)
                        }
                    }
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.GalaxyEmoji.newBuilder()
                    // With the default parser, malformed JSON or unknown fields make merge throw,
                    // ending in the catch.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    val noti = builder.build()
                    val noReq = HashMap<String, String>()
                    noReq["notify"] = noti.toString()
                    val swReport =  RoomBoxIMEngine.swReport(
                        "Galaxy:Emoji",
                        context,
                        noReq
                    )
                    runBlocking {
                        launch(Dispatchers.Main) {
                            onReceive.invoke(reply, noti, swReport) // 运行在主线程
                        }
                    }
                }
                else -> null
            }
        }catch (e:Exception){
            // The stack trace is printed only in debug mode; the exception string is logged under
            // "im_tag" in every case.
            if (RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
