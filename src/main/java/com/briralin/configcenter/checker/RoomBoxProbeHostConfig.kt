package com.briralin.configcenter.checker

/**
 *
 * @desc RoomBoxProbeHostConfig
 *  * "hosts": [
 *           {
 *                  "host": "api.example"
 *           },
 *           {
 *                  "host": "api2.example"
 *           }
 *       ]
 *
 */
data class RoomBoxProbeHostConfig(
    val host: String? = ""
)
