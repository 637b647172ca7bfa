/*
 * Mutable serializable config for an organization, with separate lists of board and switch
 * entries.
 */
package com.briralin.configcenter.configapi.model

import java.io.Serializable

class RoomBoxConfigParam : Serializable {
    /**
     * Starts as the string "0", not null.
     */
    var organizationId: String? = "0"
    var boards: List<BoardParam>? = null
    /**
     * Switch entries reuse the BoardParam shape: key, value, name and status.
     */
    var switchs: List<BoardParam>? = null

    class BoardParam {
        var key: String? = null
        var value: String? = null
        var name: String? = null
        var status: Boolean? = null
    }
}
