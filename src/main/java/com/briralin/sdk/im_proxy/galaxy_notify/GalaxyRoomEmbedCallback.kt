/*
 * Runs the given callback with an embed notification, its reply and context bytes on the main
 * dispatcher, and blocks the caller while doing so.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal fun launchGalaxyRoomEmbedCallback(
    replyContext: ByteArray,
    embed: NotifyNotify.GalaxyRoomEmbed,
    reply: NotifyContentOuterClass.NotifyContent,
    callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.GalaxyRoomEmbed, ByteArray) -> Unit,
): Job = runBlocking {
    // runBlocking waits for this child coroutine, so the returned Job has already completed.
    launch(Dispatchers.Main) {
        callback.invoke(reply, embed, replyContext)
    }
}
