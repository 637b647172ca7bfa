/*
 * Parses a version-manager-change notification from an IM envelope and passes it, along with the
 * envelope and the swReport result, to a callback on the main dispatcher. Instances are registered
 * as plain (ByteArray, NotifyContent) -> Unit handlers. The flow is: decode the content as
 * protobuf or JSON, report its text form with the incoming context bytes, and then dispatch the
 * callback.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * NotifyClassVerManagerChange 回调分发，对外暴露用户可用回调
 */
internal class RoomBoxIMNotifyClassVerManagerChange(private val callback: (NotifyContentOuterClass.NotifyContent,NotifyNotify.RoomboxClassClassVerManagerChange,ByteArray)->Unit): (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, innerMsg: NotifyContentOuterClass.NotifyContent) {
		try {
			// Remains null for content types other than PB and Json; in that case nothing below
			// the decode runs.
			var msg: NotifyNotify.RoomboxClassClassVerManagerChange? = null
            if (innerMsg.contentType == NotifyContentOuterClass.ContentType.PB) {
                msg = NotifyNotify.RoomboxClassClassVerManagerChange.parseFrom(innerMsg.content)
            } else if (innerMsg.contentType == NotifyContentOuterClass.ContentType.Json) {
                val msgBuilder = NotifyNotify.RoomboxClassClassVerManagerChange.newBuilder()
                JsonFormat.parser()
                    .merge(innerMsg.content.toStringUtf8(), msgBuilder)
                msg = msgBuilder.build()
            }
			if(msg != null) {
                val report = HashMap<String, String?>()
                report["notify"] = msg.toString()
                // The context bytes go to swReport, and its return value, not the original
                // context, is what the callback receives.
                val roombox_IM_extra = RoomBoxIMEngine.swReport("roombox:class:class_ver_manager_change", context, report);
				// The caller waits here until the callback has run on the main dispatcher.
				var res = runBlocking<Job> {
					launch(Dispatchers.Main) {
						callback(innerMsg,msg,roombox_IM_extra)
					}
				}
			}

        }catch (e: Exception) {
			// The stack trace is printed only in debug mode, but the error string is logged in
			// every case.
			if(RoomBoxConstants.debugMode) {
				e.printStackTrace()
			}
			RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
