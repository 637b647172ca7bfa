package com.briralin.configcenter.checker

/**
 *
 * @desc RoomBoxProbeConfig Probe-API的配置,用于解析配置接口
 * "zconfig": {
 *       "name": "user_center",
 *       "prober": "/user/api/probe"
 *       "hosts": [
 *           {
 *                  "host": "api.example"
 *           },
 *           {
 *                  "host": "api2.example"
 *           }
 *       ]
 *  }
 *
 */
data class RoomBoxProbeConfig(
    val name: String? = "",
    val prober: String? = "",
    val hosts: List<RoomBoxProbeHostConfig>,
    var verifiedHost: String? = ""
)
