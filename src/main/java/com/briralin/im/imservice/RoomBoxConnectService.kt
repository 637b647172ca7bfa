package com.briralin.im.imservice

interface RoomBoxConnectService {
    /**
     * Called by the native library on each connection event: state is a ConnectState value,
     * code the event's number (the delay in ms for ConnectDelay), data its extra bytes.
     */
    fun onConnectionChanged(connectId: Long, state: Int, code: Int, data: ByteArray)
}
