package com.briralin.configcenter

/**
 * The answer of the SDK licence check (RoomBox.startWithAppId / authentication).
 */
interface RoomBoxAuthListener {

    fun onSuccess()

    fun onFailure(code: Int, message: String)
}
