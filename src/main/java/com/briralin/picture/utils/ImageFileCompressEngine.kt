package com.briralin.picture.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import com.luck.picture.roombox.engine.CompressFileEngine
import java.io.File
import java.io.FileOutputStream

/**
 * 上传前压缩图片：长边超过 MAX_SIDE 或文件超过 MAX_BYTES 时缩放并存为 JPEG，否则保留原图
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, path: String): String? {
        val source = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0 || (longSide <= MAX_SIDE && source.length() <= MAX_BYTES)) {
            return null
        }
        var sample = 1
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val target = File(dir, source.nameWithoutExtension + "_c.jpg")
        FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        // The copy keeps the photo's orientation tag, so a portrait shot is not shown sideways.
        ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION)?.let {
            ExifInterface(target.absolutePath).apply { setAttribute(ExifInterface.TAG_ORIENTATION, it); saveAttributes() }
        }
        return target.absolutePath
    }

    companion object {
        const val MAX_SIDE = 1920
        const val MAX_BYTES = 1024 * 1024L
        const val QUALITY = 80
    }
}
