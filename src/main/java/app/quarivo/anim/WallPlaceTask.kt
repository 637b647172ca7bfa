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
                    val view: RoomBoxVideoView,
                    val uid: Long, val callbacks: List<AnimCallbackModel>) : Runnable {

    override fun run() {
        val position = layout.wallHelper.getPosition(view)
        val start = position.first
        val end = position.second

        val videoWindowPosition = VideoViewLocation(
            start = start, end = end,
            uid = uid.toString(),
            viewWidth = view.width,
            viewHeight = view.height,
            distenationType = DistinationType.TO_WALL
        )
        // Both maps are keyed by the uid as a string and are filled before scheduleMove runs for
        // that key. WallAnimListener drops the toWheelInfos entry when the animation starts.
        layout.toWheelInfos[uid.toString()] = videoWindowPosition
        layout.animCallbacks[uid.toString()] = callbacks
        layout.scheduleMove(uid.toString(), DistinationType.TO_WALL)
    }
}
