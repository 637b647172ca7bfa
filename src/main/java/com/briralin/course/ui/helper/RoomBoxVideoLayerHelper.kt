/*
 * Tracks stacked RoomBoxVideoView instances through weak references in stacking order and asks
 * views to scheduleVideoFix when one is added or refreshed. On API level M and below, new views go
 * first and every change refreshes all of them; above M, new views are appended and a refresh
 * touches only that view and those after it. References whose views were collected are pruned
 * whenever a view is added.
 */
package com.briralin.course.ui.helper

import android.os.Build
import com.briralin.course.ui.video.RoomBoxVideoView
import java.lang.ref.WeakReference

/**
 * 管理叠加的视频view，刷新时会将相关视频的refresh调用一遍
 */
class RoomBoxVideoLayerHelper {
    private val videoViewRefs = mutableListOf<WeakReference<RoomBoxVideoView?>>()

    fun addVideoView(videoView: RoomBoxVideoView) {
        // This also drops any existing reference to the same view, so adding it again moves it
        // instead of duplicating it.
        clearUnavailableReferences(videoView)
        //6.0以下 新插入的放在首位
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            videoViewRefs.add(0,WeakReference(videoView))
        } else {
            videoViewRefs.add(WeakReference(videoView))
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            refreshAllViews()
        }
    }

    //去掉已经被gc的reference以及当前view的reference
    fun clearUnavailableReferences(current: RoomBoxVideoView?) {
        videoViewRefs.removeAll { ref -> ref.get() == null || ref.get() == current }
    }


    fun refreshVideoView(videoView: RoomBoxVideoView) {
        val curIndex = videoViewRefs.indexOfFirst {
            it.get() == videoView
        }
        // Views that were never added, or were already pruned, are ignored.
        if (curIndex < 0) {
            return
        }
        videoView.scheduleVideoFix()

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            refreshAllViews()
        } else {
            //将这个view 以上的所有renderer都刷一遍
            for (index in curIndex + 1 until videoViewRefs.size) {
                videoViewRefs.getOrNull(index)?.get()?.scheduleVideoFix()
            }
        }



    }

    /**
     * 清空叠加的视频记录
     */
    fun release() {
        // Only the references are dropped; the views themselves are not touched.
        videoViewRefs.clear()
    }

    private fun refreshAllViews() {
        videoViewRefs.forEach {
            val view = it.get()
            view?.scheduleVideoFix()
        }
    }


}
