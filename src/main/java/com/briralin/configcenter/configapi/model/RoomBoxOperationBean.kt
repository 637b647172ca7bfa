/*
 * Immutable record for one operation entry with a nested base-info object; equals, hashCode and
 * copy cover all eleven properties.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxOperationBean(
    val id: String,
    val mobile: RoomBoxOperationBaseInfo,
    val url: String,
    val badge: Boolean,
    val visible: Boolean,
    val platform: Int,
    val actionStyle: Int,
    val actionType: Int,
    val actionAuto: Boolean,
    val actionAutoPlatform: Int,
    val version: Int
)
