/*
 * Result callback for adding a user; every parameter may be null.
 */
package com.briralin.live.commerce.configcenter

interface RoomBoxAddUserListener {

    fun onSuccess(userId: String?, token: String?, classType: String?)
    fun onFailure(msg: String?)
}
