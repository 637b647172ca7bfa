package com.briralin.configcenter.configapi.model

import java.io.Serializable

/**
 * The config centre's answer to the licence check: status 0 when the app key is accepted, and
 * params, the AES-encrypted RoomBoxConfigParam.
 */
class RoomBoxConfigBean : Serializable {
    var status: Int? = 1
    var params: String? = null
    var param: Param? = null

    class Param : Serializable {
        var androidOrganizationId: String? = null
    }
}
