/*
 * Pairs a badge image URL with the bitmap already loaded for it.
 */
package app.badge

import android.graphics.Bitmap

data class BadgeImageCache(val url: String, val bitmap: Bitmap)
