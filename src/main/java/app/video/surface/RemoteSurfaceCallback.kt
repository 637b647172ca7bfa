/*
 * Logs when a remote user's video surface is created and when it is destroyed, and does nothing
 * else in either callback.
 */
package app.video.surface

import android.view.SurfaceHolder
import com.log.RoomBoxLog

/**
 * 远端用户视频渲染 Surface 回调
 */
class RemoteSurfaceCallback : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        RoomBoxLog.ii("Remote SurfaceView Create")
    }

    /**
     * Size or format changes are ignored.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        RoomBoxLog.ii("Remote SurfaceView Destroy")
    }
}
