/*
 * Push callback like RoomBoxNotifyService, with an extra path string for each message.
 */
package com.briralin.im.imservice

import com.google.protobuf.InvalidProtocolBufferException

interface RoomBoxRecvNotifyService {
    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    fun notify(path: String, swContext: ByteArray, content: ByteArray)
}
