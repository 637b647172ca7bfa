/*
 * Runs the callback with an already decoded switch update on the main thread and blocks the caller
 * until it returns.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun dispatchSwitchUpdate(
    callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserSwitchUpdate, ByteArray) -> Unit,
    replyContext: ByteArray,
    update: NotifyNotify.RoomboxClassUserSwitchUpdate,
    reply: NotifyContentOuterClass.NotifyContent
): Job {
    // Hands the parsed update to the callback on the main thread.
    return runBlocking {
        // The Job returned is this child, which runBlocking has already waited on, so it is
        // complete when the caller gets it.
        launch(Dispatchers.Main) {
            callback.invoke(reply, update, replyContext)
        }
    }
}
