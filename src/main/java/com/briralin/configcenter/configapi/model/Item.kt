package com.briralin.configcenter.configapi.model

/**
 * One switch or board of RoomBoxSwitchesBoardBean: its key, JSON value and state.
 */
class Item {
    var key: String? = null
    var value: String? = null
    var name: String? = null
    var status: Boolean? = null
}
