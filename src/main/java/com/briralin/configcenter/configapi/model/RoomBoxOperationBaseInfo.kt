/*
 * Non-null Float width and height with an icon and name string.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxOperationBaseInfo(
    val width: Float,
    val height: Float,
    val icon: String,
    val name: String
)
