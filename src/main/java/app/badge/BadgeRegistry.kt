/*
 * Maps badge categories to PAG animation paths and raw resources, and builds a badge's drawable id
 * or remote image URL from its type and level.
 */
package app.badge

import android.content.Context
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.R

object BadgeRegistry {

    /**
     * 徽章的资源
     */
    val configs = mapOf(
        "1" to BadgeRes("1", "学徒", "pag/badge/xuetu.pag"),
        "2" to BadgeRes("2", "学士", "pag/badge/xueshi.pag"),
        "3" to BadgeRes("3", "学霸", "pag/badge/xueba.pag"),
        "4" to BadgeRes("4", "学圣", "pag/badge/xuesheng.pag"),
        "5" to BadgeRes("5", "学神", "pag/badge/xueshen.pag"),
    )

    /**
     * 徽章对应的raw资源
     */
    val resIds = mapOf(
        "1" to R.raw.badge_xuetu,
        "2" to R.raw.badge_xueshi,
        "3" to R.raw.badge_xueba,
        "4" to R.raw.badge_xuesheng,
        "5" to R.raw.badge_xueshen,
    )

    /**
     * 徽章的drawable资源id，找不到时返回0
     */
    @JvmStatic
    fun getBadgeDrawableId(badgeType: Int, level: Int): Int {
        // The context comes from the app-wide accessor, so this can be called without a
        // caller-supplied context.
        val context: Context = RoomBoxUtils.getApp()
        return try {
            // The resource name is built from badgeType alone, for example type 3 gives
            // "rb_v1_badge_3". Android's getIdentifier returns 0 when no such drawable exists, and
            // any exception is also turned into 0.
            context.resources.getIdentifier("rb_v1_badge_${badgeType}", "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 徽章图片的url
     */
    @JvmStatic
    fun getBadgeImageUrl(badgeType: Int, level: Int): String {
        // Type 5 or higher with a level above the configured maximum uses the single max image
        // ".../48/5-max.png". Otherwise the URL is type-level, for example type 2 level 3 gives
        // ".../48/2-3.png".
        return if (badgeType >= 5 && level > RoomBoxGrayRelease.badgeMaxLevel) {
            // 最大级别
            "${RoomBoxGrayRelease.badgeImageUrl}48/5-max.png"
        } else {
            "${RoomBoxGrayRelease.badgeImageUrl}48/$badgeType-$level.png"
        }
    }
}
