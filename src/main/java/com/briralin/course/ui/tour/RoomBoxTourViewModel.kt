/*
 * Takes a local camera snapshot about once a minute through a main-thread handler. The task
 * reposts itself after every run, so a single startTimer keeps it going until onCleared removes
 * it. closeCamera only decides whether a run takes the snapshot.
 */
package com.briralin.course.ui.tour

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxUtils
import java.io.File

/**
 * 巡课：上课期间定时截取本地摄像头画面，截图经引擎的 onSnapshotTaken 上传
 */
class RoomBoxTourViewModel : ViewModel() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * While the camera is closed no snapshot is taken; the timer keeps running.
     */
    private var cameraClosed = false

    private var started = false

    private val snapshotTask = object : Runnable {
        override fun run() {
            if (!cameraClosed) {
                // Every snapshot writes to the same cache file, so each one replaces the previous
                // file.
                val file = File(RoomBoxUtils.getApp().cacheDir, "tour_snapshot.jpg")
                RtcManager.engine?.takeSnapshot(RoomBoxConstants.cid.toString(), 0, file.absolutePath)
            }
            handler.postDelayed(this, SNAPSHOT_INTERVAL_MS)
        }
    }

    /**
     * 开始定时截图；重复调用只保留一个定时器
     */
    fun startTimer() {
        if (started) return
        started = true
        handler.postDelayed(snapshotTask, SNAPSHOT_INTERVAL_MS)
    }

    /**
     * 摄像头关闭时暂停截图，打开后恢复
     */
    fun closeCamera(closed: Boolean?) {
        // A null argument counts as the camera being open.
        cameraClosed = closed == true
    }

    override fun onCleared() {
        handler.removeCallbacks(snapshotTask)
        started = false
    }

    companion object {
        private const val SNAPSHOT_INTERVAL_MS = 60_000L
    }
}
