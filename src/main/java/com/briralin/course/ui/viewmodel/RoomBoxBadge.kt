/*
 * Holds a badge category and level read from the current_badge and current_badge_level JSON
 * fields. parse unwraps the badge from a RoomBoxQizBadge.
 */
package com.briralin.course.ui.viewmodel

import com.briralin.gson.annotations.SerializedName
import com.briralin.tools.RoomBoxGsonUtils

/**
 * 徽章的实体对象
 */
data class  RoomBoxBadge (
    @SerializedName(value = "current_badge")
    var category: Int,
    @SerializedName(value = "current_badge_level")
    val level: Int
) {
    companion object BadgeParser {
        /**
         * 解析徽章数据
         */
        fun parse(badgeStr: String?): RoomBoxBadge? {
            // Returns null on a parse error, a missing badge, or a value of zero or below. A
            // category above 5 is capped, so category 7 with level 2 becomes 5 and 2.
            return try {
                RoomBoxGsonUtils.fromJson(
                    badgeStr,
                    RoomBoxQizBadge::class.java
                )?.badge?.takeIf { badge -> badge.category > 0 && badge.level > 0 }
                    ?.apply { if (category > 5) category = 5 }
            } catch (e: Exception) {
                null
            }
        }
    }
}
