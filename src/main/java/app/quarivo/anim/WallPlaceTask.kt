/*
 * Runnable that starts moving a video view onto the wall. It reads the view's window position,
 * passing the first value as x and the second as y, and stores it with the view's size under the
 * avId string in toWheelInfos. It stores the callbacks under the same key, then calls scheduleMove
 * with TO_WALL.
 */
package app.quarivo.anim

import com.briralin.course.ui.upperwall.DistinationType
import com.briralin.course.ui.upperwall.RoomBoxUpVideoWallFragmentWithAutoLayout
import com.briralin.course.ui.video.RoomBoxVideoView
import app.classroom.model.RBVideoViewLoc as VideoViewLocation

/**
 * 上墙任务
 */
class WallPlaceTask(
                    val layout: RoomBoxUpVideoWallFragmentWithAutoLayout,
                    val videoView: RoomBoxVideoView,
                    val avId: Long, val callBacks: MutableList<AnimCallbackModel>) : Runnable {

    override fun run() {
        val position = layout.wallHelper.getViewLocationInWindow(videoView)
        val start = position.first
        val end = position.second

        val videoWindowPosition = VideoViewLocation(
            x = start, y = end,
            uid = avId.toString(),
            width = videoView.width,
            height = videoView.height,
            distinationType = DistinationType.TO_WALL
        )
        layout.toWheelInfos[avId.toString()] = videoWindowPosition
        layout.animCallbacks[avId.toString()] = callBacks
        // Called last, so the position and callbacks for this key are already stored when the move
        // is scheduled.
        layout.scheduleMove(avId.toString(), DistinationType.TO_WALL)
    }
}
