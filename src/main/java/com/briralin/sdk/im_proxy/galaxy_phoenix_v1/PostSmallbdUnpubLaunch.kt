package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

/**
 * One postSmallbdUnpub reply waiting for delivery: the parsed reply, its report bytes and the
 * callback holder whose l gets them.
 */
internal class PostSmallbdUnpubLaunch(
    val pbData: PhoenixV1Tcp.PostSmallbdUnpubReply,
    val callback: Callback,
    val replyContext: ByteArray
) {
    class Callback(val l: (PhoenixV1Tcp.PostSmallbdUnpubReply, ByteArray) -> Unit)
}
