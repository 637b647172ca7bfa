/*
 * Callback that receives a pushed payload with its swContext bytes.
 */
package com.briralin.im.imservice

import com.google.protobuf.InvalidProtocolBufferException

interface RoomBoxNotifyService {
    @Throws(InvalidProtocolBufferException::class, InterruptedException::class)
    fun notify(swContext: ByteArray,content: ByteArray)
}
