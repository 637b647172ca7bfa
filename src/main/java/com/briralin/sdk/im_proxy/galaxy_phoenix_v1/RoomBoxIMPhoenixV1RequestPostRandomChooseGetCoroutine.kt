/*
 * Starts a coroutine on the main dispatcher, in the scope it is given, that passes a stored
 * PostRandomChooseGetReply and its reply context to inv.callback. invoke returns the Job at once,
 * without waiting for the callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RoomBoxIMPhoenixV1RequestPostRandomChooseGetCoroutine(
    private val inv: RoomBoxIMPhoenixV1RequestPostRandomChooseGetCallback,
    private val pbData: PhoenixV1Tcp.PostRandomChooseGetReply,
    private val replyContext: ByteArray,
) : (CoroutineScope) -> Job {

    override fun invoke(p1: CoroutineScope): Job {
        return p1.launch(Dispatchers.Main) {  // 在主线程中启动一个协程
            inv.callback(pbData, replyContext)
        }
    }
}
