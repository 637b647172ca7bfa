package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

/**
 * One postSmallbdReceive reply waiting for delivery: the parsed reply, its report bytes and the
 * owner whose callback gets them.
 */
internal class PostSmallbdReceiveOuter(
    val owner: Owner,
    val pbData: PhoenixV1Tcp.PostSmallbdReceiveReply,
    val replyContext: ByteArray
) {
    class Owner(val callback: (PhoenixV1Tcp.PostSmallbdReceiveReply, ByteArray) -> Unit)
}
