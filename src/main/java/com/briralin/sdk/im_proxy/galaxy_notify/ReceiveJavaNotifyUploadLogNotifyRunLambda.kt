/*
 * Wraps one already decoded JavaNotifyUploadLogNotify delivery as a suspend function of a
 * CoroutineScope. When invoked, it calls outer.callback with the stored reply, notify and
 * replyContext.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.JavaNotifyUploadLogNotify

import im.NotifyContentOuterClass.NotifyContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ReceiveJavaNotifyUploadLogNotifyRunLambda(
    private val replyContext:ByteArray?,
    private val outer:JavaNotifyUploadLogNotifyHandler,
    private val notify:JavaNotifyUploadLogNotify,
    private val context:ByteArray?,
    private val reply:NotifyContent):suspend (CoroutineScope) -> Job {
    // Launches the listener call on the main thread within the given scope
    override suspend fun invoke(scope: CoroutineScope): Job {
        // launch returns at once without waiting for the callback; the caller can use the returned
        // Job to join or cancel it.
        return scope.launch(Dispatchers.Main) {
            outer.callback.invoke(reply, notify, replyContext)
        }
    }
}
