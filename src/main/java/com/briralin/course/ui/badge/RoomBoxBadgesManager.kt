/*
 * Keeps badge bitmaps in memory, keyed by URL, behind one lazily created shared instance. getBadge
 * returns the cached entry while its bitmap is still usable; otherwise it posts a Glide load to
 * the main thread and returns null, so callers must ask again later. The load callback is what
 * fills the map, and preloadBadges only triggers these loads so that later lookups can hit.
 */
package com.briralin.course.ui.badge

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.badge.BadgeImageCache as BadgeImage
import app.badge.BadgeRegistry
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.request.target.CustomTarget
import com.bumptech.glide.roombox.request.transition.Transition
import com.briralin.tools.RoomBoxUtils
import java.util.concurrent.ConcurrentHashMap

class RoomBoxBadgesManager {

    companion object {
        val instance: RoomBoxBadgesManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RoomBoxBadgesManager() }
    }

    fun preloadBadges() {
        // Five levels times five stars requests 25 URLs; the return values are ignored because
        // only the loading side effect matters here.
        for (level in 1..5) {
            for (star in 1..5) {
                getBadge(BadgeRegistry.getBadgeImageUrl(level, star))
            }
        }
    }

    private val cache = ConcurrentHashMap<String, BadgeImage>()

    /**
     * 返回缓存的徽章；未缓存或已回收时在主线程发起加载并返回 null
     */
    @Synchronized
    fun getBadge(url: String): BadgeImage? {
        cache[url]?.let {
            // A recycled bitmap can no longer be drawn, so the entry is dropped and treated as a
            // miss.
            if (!it.bitmap.isRecycled) return it
            cache.remove(url) // 回收成功后清除痕迹
        }
        Handler(Looper.getMainLooper()).post(BadgeLoadTask(url))
        return null
    }

    inner class BadgeLoadTask(private val url: String) : Runnable {

        override fun run() {
            Glide.with(RoomBoxUtils.getApp())
                .asBitmap()
                .load(url)
                .into(BadgeTarget())
        }

        inner class BadgeTarget : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (!resource.isRecycled) cache[url] = BadgeImage(url, resource)
            }

            /**
             * Nothing is removed here, so a cleared bitmap stays cached until getBadge finds it
             * recycled.
             */
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
    }
}
