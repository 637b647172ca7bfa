/*
 * Holds one danmaku icon: its drawable resource id, an optional bitmap, the bitmap's start padding
 * and its width, all mutable.
 */
package app.danmaku

import android.graphics.Bitmap

/**
 * 弹幕图标信息
 */
data class DanmakuIconInfo(
    /**
     * 图标资源id
     */
    var drawableId: Int,
    /**
     * 图标图片
     */
    var imageBitmap: Bitmap?,
    /**
     * 图标图片左内边距
     */
    var paddingStart: Int,
    /**
     * 图标图片宽度
     */
    var imageWidth: Int
) {
    override fun toString(): String {
        return "DanmakuIconInfo(drawableId=$drawableId, imageBitmap=$imageBitmap, paddingStart=$paddingStart, imageWidth=$imageWidth)"
    }
}
