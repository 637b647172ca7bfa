/*
 * Holds a deferred kit-out notification dispatch; invoking it with a scope launches the handler's
 * listener on the main dispatcher with the stored envelope, message and reply context.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RoomboxClassUserKitOutBlock(
    private val replyContext: ByteArray,
    private val handler: RoomboxClassUserKitOutReceiver,
    private val out: NotifyNotify.RoomboxClassUserKitOut,
    private val context: ByteArray,
    private val reply: NotifyContentOuterClass.NotifyContent
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        // The Job is returned at once without waiting, so callers can join or cancel it.
        return scope.launch(Dispatchers.Main) {
            handler.listener(
                reply,
                out,
                replyContext
            )
        }
    }
}
