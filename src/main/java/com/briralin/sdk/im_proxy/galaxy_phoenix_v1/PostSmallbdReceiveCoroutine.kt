/*
 * Hands the reply and reply context stored on outer to its owner's callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

internal class PostSmallbdReceiveCoroutine(
    private val outer: PostSmallbdReceiveOuter
) {
    suspend fun invokeSuspend() {
        val reply = outer.pbData
        val replyContext = outer.replyContext
        outer.owner.callback.invoke(reply, replyContext)
    }
}
