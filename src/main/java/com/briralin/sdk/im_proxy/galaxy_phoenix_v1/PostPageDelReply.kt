/*
 * Runs the callback with the reply and its context as a new coroutine on the main dispatcher,
 * returning without waiting for it.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.postPageDelReply(callback: (PhoenixV1Tcp.PostPageDelReply, ByteArray)->Unit, reply: PhoenixV1Tcp.PostPageDelReply, replyContext: ByteArray) {
    launch(Dispatchers.Main) {
        callback(reply, replyContext)
    }
}
