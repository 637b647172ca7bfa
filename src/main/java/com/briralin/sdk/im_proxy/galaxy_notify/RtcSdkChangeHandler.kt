/*
 * Handles RTC SDK change notifications: it decodes the payload by content type, records it with
 * swReport under the class_rtc_sdk_change event and calls the callback on the main dispatcher. Any
 * decode, report or callback error is caught and logged, so the caller never sees an exception.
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

internal class RtcSdkChangeHandler (
    private val callback: (
                           NotifyContentOuterClass.NotifyContent,
                           NotifyNotify.RoomboxClassClassRtcSdkChange,
                           ByteArray
    ) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, inNotify: NotifyContentOuterClass.NotifyContent) {
        infix fun ByteArray.putAll(map: Map<String, String>): ByteArray {
            return RoomBoxIMEngine.swReport("roombox:class:class_rtc_sdk_change", this, map)
        }
        try {
            val parseBean = when (inNotify.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    // parseFrom on the raw ByteString throws if the bytes do not form a valid
                    // message.
                    NotifyNotify.RoomboxClassClassRtcSdkChange.parseFrom(inNotify.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val reportBuilder =
                        NotifyNotify.RoomboxClassClassRtcSdkChange.newBuilder()
                    JsonFormat.parser()
                        .merge(inNotify.content.toStringUtf8(), reportBuilder)
                    reportBuilder.build()
                }
                else -> {
                    null
                }
            }
            // parseBean is used directly inside apply, so the message string and the callback
            // argument are the same decoded instance.
            parseBean?.apply {
                val param = mutableMapOf<String, String>().apply {
                    put("notify", "$parseBean")
                }
                // The context the callback receives is the one returned by the report, not the
                // original bytes.
                val newContext = context putAll param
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
