/*
 * Handles recorder-mode-change notifications the same way: it decodes the payload as protobuf or
 * JSON according to its content type and reports it under its own event name. The callback then
 * receives the original notification, the decoded message and the context returned by swReport.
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

internal class RecorderModeChangeHandler (
    private val callback: (NotifyContentOuterClass.NotifyContent,
                           NotifyNotify.RoomboxClassClassRecorderModeChange,
                           ByteArray
    ) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, inNotify: NotifyContentOuterClass.NotifyContent) {
        infix fun ByteArray.putAll(map: Map<String, String>): ByteArray {
            // swReport takes the event name, the current context bytes and the parameter map, and
            // returns the context bytes that are passed on.
            return RoomBoxIMEngine.swReport("roombox:class:class_recorder_mode_change", this, map)
        }
        try {
            val parseBean = when (inNotify.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassClassRecorderModeChange.parseFrom(inNotify.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val reportBuilder =
                        NotifyNotify.RoomboxClassClassRecorderModeChange.newBuilder()
                    JsonFormat.parser()
                        .merge(inNotify.content.toStringUtf8(), reportBuilder)
                    reportBuilder.build()
                }
                else -> {
                    // Content types other than PB and Json are skipped without a report, callback
                    // or log entry.
                    null
                }
            }
            parseBean?.apply {
                val param = mutableMapOf<String, String>().apply {
                    put("notify", "$parseBean")
                }
                val newContext = context putAll param
                // The calling thread blocks until the main-dispatcher callback completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(inNotify, parseBean, newContext)
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed only in debug mode, while the short error line is always
            // logged under im_tag.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "$e")
        }
    }
}
