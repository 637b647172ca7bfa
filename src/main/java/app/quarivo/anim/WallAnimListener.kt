/*
 * Listens to the slide animation that moves one uid's video view. At start it shows and raises the
 * anchor view, runs the ANIM_START callbacks and then drops the uid's pending toWallInfos and
 * toWheelInfos entries. At end it pins the anchor to finalRec, removes the uid from animatingUids,
 * runs the ANIM_END callbacks with the matching AV control (or null), and asks the activity to
 * hide the empty walls when the wall data is empty or null.
 */
package app.quarivo.anim

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import app.chat.media.ViewSlideAnimator
import com.log.RoomBoxLog
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.upperwall.CalbackType
import com.briralin.course.ui.upperwall.RoomBoxUpVideoWallFragmentWithAutoLayout
import com.briralin.course.ui.video.RoomBoxVideoView

class WallAnimListener(
    val layout: RoomBoxUpVideoWallFragmentWithAutoLayout,
    val anchor: RoomBoxVideoView,
    val callbackWeakList: List<AnimCallbackModel>,
    val targetUid: String,
    val finalRec: Rect,
    val offset: Int
) : ViewSlideAnimator.SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        // 更新RBVideoView位置
        anchor.post {
            // Runs later on the view's message queue, so left and top are read at that time; the
            // translation then places the view at finalRec, less offset, matching
            // RectAnimUpdateListener.
            anchor.translationX = finalRec.left.toFloat() - anchor.left
            anchor.translationY = finalRec.top.toFloat() - anchor.top - offset
        }

        // 动画结束
        // 移除正在执行动画的uid
        layout.animatingUids.remove(targetUid)
        // 执行动画结束时的回调
        callbackWeakList.filter { callback -> callback.calbackType == CalbackType.ANIM_END }.forEach { it.animTask?.invoke(anchor, layout.avControls.find { av -> av.uid == targetUid }) }

        // 墙上没有视频时通知 Activity
        if ((layout.classActivity.videoViewModel.wallData.value?.size ?: 0) <= 0) {
            (layout.classActivity as RoomBoxChatActivity).hideEmptyVideoWalls()
        }

        RoomBoxLog.ii("under the wall animation end")
    }

    override fun onAnimationStart(animation: Animator) {
        // 动画开始
        anchor.visibility = View.VISIBLE
        // Raised above its siblings so the moving view is not drawn beneath them.
        anchor.bringToFront()
        // 执行动画开始时的回调
        callbackWeakList.filter { callback -> callback.calbackType == CalbackType.ANIM_START }.forEach { it.animTask?.invoke(anchor, layout.avControls.find { av -> av.uid == targetUid }) }
        // Removed only after the start callbacks have run, so the entries are still present while
        // those callbacks execute.
        layout.toWallInfos.remove(targetUid)
        layout.toWheelInfos.remove(targetUid)

        RoomBoxLog.ii("under the wall animation start")
    }

}
