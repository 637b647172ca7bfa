/*
 * Callback that delivers a response body together with its context bytes.
 */
package com.briralin.im.imservice

interface RoomBoxRepService {
    @Throws(InterruptedException::class)
    fun response(resBody: ByteArray, context: ByteArray)
}
