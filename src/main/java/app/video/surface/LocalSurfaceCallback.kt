/*
 * Logs when the local preview surface is created and when it is destroyed, and does nothing else
 * in either callback.
 */
package app.video.surface

import android.view.SurfaceHolder
import com.log.RoomBoxLog

/**
 * 本地视频渲染 Surface 回调
 */
class LocalSurfaceCallback : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        RoomBoxLog.ii("Local SurfaceView Create")
    }

    /**
     * Size or format changes are ignored.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        RoomBoxLog.ii("Local SurfaceView Destroy")
    }
}
