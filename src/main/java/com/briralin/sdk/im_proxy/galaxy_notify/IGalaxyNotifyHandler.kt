package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass

/**
 * A notification handler that decodes the content into T and hands it to listener with the
 * notification and its report bytes. It is registered as (context, notification) -> Unit.
 */
internal interface IGalaxyNotifyHandler<T> : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    val listener: (NotifyContentOuterClass.NotifyContent, T, ByteArray) -> Unit
}
