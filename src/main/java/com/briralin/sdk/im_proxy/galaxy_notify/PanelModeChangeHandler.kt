/*
 * Decodes a panel-mode-change notification, reports it through RoomBoxIMEngine.swReport and
 * delivers it to the callback on the main dispatcher. invoke picks the decoder from the content
 * type: protobuf bytes are parsed directly, JSON is merged into a builder, and any other type
 * gives null, so nothing is reported or delivered. The report call turns the incoming context
 * bytes into the context handed to the callback. Failures along this path are logged rather than
 * thrown.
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

internal class PanelModeChangeHandler (
    private val callback: (NotifyContentOuterClass.NotifyContent,
                           NotifyNotify.RoomboxClassClassPanelModeChange,
                           ByteArray
    ) -> Unit
) : Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {
    override fun invoke(context: ByteArray, inNotify: NotifyContentOuterClass.NotifyContent) {
        infix fun ByteArray.putAll(map: Map<String, String>): ByteArray {
            // Local infix helper, so the report reads as context putAll param; the event name is
            // fixed for this notification kind.
            return RoomBoxIMEngine.swReport("roombox:class:class_panel_mode_change", this, map)
        }
        try {
            val parseBean = when (inNotify.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassClassPanelModeChange.parseFrom(inNotify.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val reportBuilder =
                        NotifyNotify.RoomboxClassClassPanelModeChange.newBuilder()
                    // The content is read as UTF-8 JSON, and unknown fields or malformed text
                    // throw, which ends in the catch below.
                    JsonFormat.parser()
                        .merge(inNotify.content.toStringUtf8(), reportBuilder)
                    reportBuilder.build()
                }
                else -> {
                    null
                }
            }
            parseBean?.apply {
                val param = mutableMapOf<String, String>().apply {
                    // The map carries the message's protobuf text form under the single key
                    // notify.
                    put("notify", "$parseBean")
                }
                val newContext = context putAll param
                // runBlocking waits for its launched child, so invoke returns only after the
                // callback has run on the main dispatcher, and a callback exception also reaches
                // the catch.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(inNotify, parseBean, newContext)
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
