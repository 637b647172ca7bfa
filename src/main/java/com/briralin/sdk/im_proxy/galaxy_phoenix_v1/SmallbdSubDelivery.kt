/*
 * Runs the caller's lambda on the main thread for an already parsed Sub reply, with no parsing,
 * reporting or interception.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Sub 回包的分发器：将回包投递到主线程并回调业务 lambda。
 */
internal class SmallbdSubDelivery(
    private val l: (reply: PhoenixV1Tcp.PostSmallbdSubReply, replyContext: ByteArray) -> Unit
) {

    /**
     * 投递一条已解析的 PostSmallbdSubReply。
     * @param reply  解析后的回包
     * @param replyContext 透传给业务回调的上下文
     */
    fun deliver(reply: PhoenixV1Tcp.PostSmallbdSubReply, replyContext: ByteArray) {
        // runBlocking returns only after the Main-dispatched lambda finishes, so deliver blocks
        // its caller.
        runBlocking {
            launch(Dispatchers.Main) { l.invoke(reply, replyContext) }
        }
    }
}
