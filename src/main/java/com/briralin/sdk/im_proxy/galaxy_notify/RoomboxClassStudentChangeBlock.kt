/*
 * Holds a decoded student-change message with its reply data until a scope is supplied, then
 * delivers it to the callback on the main dispatcher.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RoomboxClassStudentChangeBlock(
    private val replyContext: ByteArray,
    private val callback: ((NotifyContent, NotifyNotify.RoomboxClassStudentChange, byteArray: ByteArray) -> Unit),
    private val change: NotifyNotify.RoomboxClassStudentChange,
    private val context: ByteArray, private val reply: NotifyContent
) {

     /**
      * Returns the launched Job so the caller can wait for or cancel the delivery. The callback
      * gets replyContext as its byte array.
      */
     operator fun invoke(coroutineScope: CoroutineScope): Job {
         return coroutineScope.launch(Dispatchers.Main) {
             callback.invoke(reply, change, replyContext)
        }
    }
}
