package com.briralin.course.ui.upperwall

import android.graphics.Bitmap
import android.view.PixelCopy

/**
 * [PixelCopy] Listener used to detect if [PixelCopy] succeeded and
 * supply the resulting [Bitmap]
 */
class PixelCopyBitmapListener(private val bitmap: Bitmap, private val callback: (Bitmap) -> Unit) : PixelCopy.OnPixelCopyFinishedListener {

    /**
     * On failure or an empty bitmap the callback is skipped, so the caller gets nothing.
     */
    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS && bitmap.width > 0 && bitmap.height > 0) callback(bitmap)
    } // onPixelCopyFinished

} // class PixelCopyBitmapListener
