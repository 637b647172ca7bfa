/*
 * Launches the withdraw callback on the main dispatcher within the receiver scope and returns its
 * Job.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在主线程回调撤回通知
 */
internal fun CoroutineScope.launchGalaxyWithdraw(
    replyContext: ByteArray,
    callback: (NotifyContent, NotifyNotify.GalaxyWithdraw, ByteArray) -> Unit,
    protoModule: NotifyNotify.GalaxyWithdraw,
    context: ByteArray,
    reply: NotifyContent
): Job = launch(Dispatchers.Main) {
    // Arguments reach the callback as reply, message, replyContext, not in parameter order.
    callback(reply, protoModule, replyContext)
}
