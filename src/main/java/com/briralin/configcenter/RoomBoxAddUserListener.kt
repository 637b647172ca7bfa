package com.briralin.configcenter

/**
 * The answer of RoomBox.quickEnterClass: the user id, token and class template of the added user.
 */
interface RoomBoxAddUserListener {

    fun onSuccess(uid: String?, token: String?, classType: String?)

    fun onFailure(msg: String)
}
