/*
 * Wraps a nullable status string from a host check.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxHostCheckResponse(val status: String?) {
    fun isSuccess(): Boolean {
        // Exact match only, so "up" or null gives false.
        return "UP" == status
    }
}
