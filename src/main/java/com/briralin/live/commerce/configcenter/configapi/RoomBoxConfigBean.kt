/*
 * Client config model: status defaults to 1, param stays null until set, and Param's ids default
 * to empty strings.
 */
package com.briralin.live.commerce.configcenter.configapi

import java.io.Serializable

class RoomBoxConfigBean : Serializable {
    var status: Int? = 1
    var param: Param? = null
    class Param {
        var androidOrganizationId: String = ""
        var androidAgoraId: String = ""
        var androidXdfRtcId: String = ""
        var androidQSRTCID: String = ""
    }
}
