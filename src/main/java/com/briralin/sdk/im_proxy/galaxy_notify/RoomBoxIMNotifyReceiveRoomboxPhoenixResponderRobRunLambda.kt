/*
 * Bundles a decoded rob notification with its reply and context bytes. Calling `invoke` then
 * launches the handler's callback on the Main dispatcher inside the given scope and returns the
 * resulting Job.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixResponderRob
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RoomBoxIMNotifyReceiveRoomboxPhoenixResponderRobRunLambda(
    private val replyContext: ByteArray,
    private val outer: RoomboxPhoenixResponderRobHandler,
    private val rob: RoomboxPhoenixResponderRob, private val context: ByteArray,
    private val reply: NotifyContent
) {

    operator fun invoke(scope: CoroutineScope) = scope.launch(Dispatchers.Main) {
        // The callback receives `replyContext` as its byte argument.
        outer.callback(reply, rob, replyContext)
    }

}
