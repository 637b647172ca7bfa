/*
 * Response envelope: payload in data, status in code, text in message and msg.
 */
package com.briralin.live.commerce.configcenter.net

data class RoomBoxBaseResultData<T>(var data: T?, var code: Int, var message: String, var msg: String)
