/*
 * Watermark placement: shown in preview by default, with separate rectangles for landscape and
 * portrait that start at zero position and size.
 */
package co.belrador.rtc.video;

/**
 * 水印设置：是否在预览中显示，以及横屏和竖屏时的位置
 */
public class WatermarkOptions {
    public static class Rectangle {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public boolean visibleInPreview = true;
    public Rectangle positionInLandscapeMode = new Rectangle();
    public Rectangle positionInPortraitMode = new Rectangle();
}
