package app.danmaku

import android.graphics.Bitmap

/**
 * 弹幕图标信息
 */
data class DanmakuIconInfo(
    /**
     * 图标资源id
     */
    var mDrawableId: Int,
    /**
     * 图标图片
     */
    var mImageBimap: Bitmap?,
    /**
     * 图标图片左内边距
     */
    var mPaddingStart: Int,
    /**
     * 图标图片宽度
     */
    var mImageWidth: Int
) {
    /**
     * Lists all four fields. The bitmap appears through its own toString, not its pixels.
     */
    override fun toString(): String {
        return "DanmakuIconInfo(mDrawableId=$mDrawableId, mImageBimap=$mImageBimap, mPaddingStart=$mPaddingStart, mImageWidth=$mImageWidth)"
    }
}
