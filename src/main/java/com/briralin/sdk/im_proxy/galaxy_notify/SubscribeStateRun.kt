/*
 * Launches the callback on the main dispatcher within the receiver scope and returns its Job at
 * once, so callers can join or cancel the Job.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.subscribeStateRun(
    callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        state: NotifyNotify.RoomboxNormaSubscribeState,
        replyContext: ByteArray
    ) -> Unit,
    context: ByteArray,
    reply: NotifyContentOuterClass.NotifyContent,
    state: NotifyNotify.RoomboxNormaSubscribeState,
    replyContext: ByteArray
): Job = launch(Dispatchers.Main) {
    callback.invoke(reply, state, replyContext)
}
