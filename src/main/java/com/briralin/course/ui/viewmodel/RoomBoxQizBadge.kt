/*
 * Gson-mapped wrapper that reads a badge from the "qiz_badge" JSON field.
 */
package com.briralin.course.ui.viewmodel

import com.briralin.gson.annotations.SerializedName

data class RoomBoxQizBadge(
    @SerializedName("qiz_badge")
    val badge: RoomBoxBadge
)
