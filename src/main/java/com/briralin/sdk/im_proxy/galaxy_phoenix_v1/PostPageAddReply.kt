/*
 * Runs the callback with the reply and its context as a new coroutine on the main dispatcher,
 * returning without waiting for it.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.postPageAddReply(callback: (PhoenixV1Tcp.PostPageAddReply, ByteArray)->Unit, reply: PhoenixV1Tcp.PostPageAddReply, replyContext: ByteArray) {
    launch(Dispatchers.Main) {
        callback(reply, replyContext)
    }
}
