/*
 * Callback that receives a server timestamp together with an error code.
 */
package com.briralin.im.imservice

interface RoomBoxIMServerTimeService {
    fun callback(errCode: Int, timestamp: Long)
}
