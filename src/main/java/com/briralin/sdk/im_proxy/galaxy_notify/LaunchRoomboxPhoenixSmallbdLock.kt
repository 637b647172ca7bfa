package com.briralin.sdk.im_proxy.galaxy_notify

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdLock
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description : 在主线程回调 roombox:phoenix:smallbd:lock 通知
 */
internal fun CoroutineScope.launchRoomboxPhoenixSmallbdLock(
    callback: (
        message: NotifyContent,
        notify: RoomboxPhoenixSmallbdLock,
        replyContext: ByteArray?
    ) -> Unit,
    reply: NotifyContent,
    notify: RoomboxPhoenixSmallbdLock,
    replyContext: ByteArray?
) = launch(Dispatchers.Main) { callback(reply, notify, replyContext) }
