/*
 * Builds a suspend block that delivers a parsed NpcUserP2P notify to the handler's callback.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Hands the parsed notify to the callback on the main dispatcher.
internal fun ReceiveNpcUserP2PHandler.npcUserP2PBlock(replyContext: ByteArray, p: NotifyNotify.NpcUserP2P, context: ByteArray, reply: NotifyContentOuterClass.NotifyContent): suspend CoroutineScope.() -> Job {
    // Nothing launches until the block runs in a scope, and running it returns the Job of the Main
    // launch.
    return {
        launch(Dispatchers.Main) {
            callback(reply, p, replyContext)
        }
    }
}
