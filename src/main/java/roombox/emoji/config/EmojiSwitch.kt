/*
 * Decides whether emojis are on by looking up the current class type in the gray-release emoji
 * switch map.
 */
package roombox.emoji.config

import com.common.constants.RoomBoxConstants
import com.briralin.configcenter.configapi.RoomBoxGrayRelease

object EmojiSwitch {
    /**
     * 按当前课程类型读取灰度配置中的表情开关，未配置或非布尔值时关闭
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        return when {
            // The key is the class type value as a string; for example, 2 looks up "2".
            RoomBoxGrayRelease.emojiSwitches != null -> RoomBoxGrayRelease.emojiSwitches!!
                .get(RoomBoxConstants.classType.value.toString()) as? Boolean ?: false
            else -> false
        }
    }
}
