/*
 * Settings for a text watermark, with defaults filled in by the constructor: static mode, size 12,
 * spacing 200, rotation -30, display_seconds 10, display_interval 60 and two copies.
 */
package com.zenlarel.player.nativeclass;

public class WatermarkConfig {
    //是否动态水印
    public boolean is_dynamic;
    //水印大小
    public int font_size;
    //亮色字体颜色
    public FontColor font_light_color;
    //暗色字体颜色
    public FontColor font_dark_color;
    //亮色暗色间距
    public int spacing_between_light_dark;
    //文本水印文字内容
    public String text;
    //文本水印间距
    public int spacing;
    //文本水印旋转角度
    public int rotate;
    //文本水印时长
    public int display_seconds;
    //文本水印间隔
    public int display_interval;
    //文本水印数量
    public int watermark_count;

    /**
     * text is never assigned here, so it stays null until a caller sets it.
     */
    public WatermarkConfig() {
        this.is_dynamic = false;
        this.font_size = 12;
        this.font_light_color = new FontColor(1.0f, 1.0f, 1.0f, 0.3f);
        this.font_dark_color = new FontColor(0.0f, 0.0f, 0.0f, 0.3f);
        this.spacing_between_light_dark = 20;
        this.spacing = 200;
        this.rotate = -30;
        this.display_seconds = 10;
        this.display_interval = 60;
        this.watermark_count = 2;
    }
}
