/*
 * Holds watermark settings with defaults and converts them into the player's native watermark
 * config. The caller edits the mutable fields and then calls transfer, which copies every field,
 * converting the two font colors through their own transfer.
 */
package cn.drasato.roombox.player.bean

/**
 * The two default colors differ in their first three components and share 0.3 as the fourth. Text
 * defaults to null and is passed on unchanged.
 */
data class WatermarkConfig(var text: String? = null,
                           var is_dynamic: Boolean = false,
                           var font_size: Int = 12,
                           var font_light_color: FontColor = FontColor(1F, 1F, 1F, 0.3F),
                           var font_dark_color: FontColor = FontColor(0F, 0F, 0F, 0.3F),
                           var spacing_between_light_dark: Int = 20,
                           var spacing: Int = 200,
                           var rotate: Int = -30,
                           var display_seconds: Int = 10,
                           var display_interval: Int = 60,
                           var watermark_count: Int = 2) {

    /**
     * Builds a fresh native object on each call, so later edits to this instance do not reach
     * configs already transferred.
     */
    fun transfer(): com.zenlarel.player.nativeclass.WatermarkConfig {
        return com.zenlarel.player.nativeclass.WatermarkConfig().also { config ->
            //水印内容
            config.text = text
            //是否动态水印
            config.is_dynamic = is_dynamic
            //字号
            config.font_size = font_size
            //浅色字体颜色
            config.font_light_color = font_light_color.transfer()
            //深色字体颜色
            config.font_dark_color = font_dark_color.transfer()
            //浅色与深色之间的间距
            config.spacing_between_light_dark = spacing_between_light_dark
            //单行水印间距
            config.spacing = spacing
            //旋转角度
            config.rotate = rotate
            //水印显示时长
            config.display_seconds = display_seconds
            //水印显隐间隔
            config.display_interval = display_interval
            //水印连续显示个数
            config.watermark_count = watermark_count
        }
    }

}
