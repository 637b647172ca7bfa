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
    val view: RoomBoxVideoView,
    val callbacks: List<AnimCallbackModel>,
    val uid: String,
    val rect: Rect,
    val loy: Int
) : ViewSlideAnimator.SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        // 更新RBVideoView位置
        view.post {
            view.translationX = rect.left.toFloat() - view.left
            view.translationY = rect.top.toFloat() - view.top - loy
        }

        // 动画结束
        // 移除正在执行动画的uid
        layout.animatingUids.remove(uid)
        // 执行动画结束时的回调
        callbacks.filter { callback -> callback.calbackType == CalbackType.ANIM_END }.forEach { it.animTask?.invoke(view, layout.avControls.find { av -> av.uid == uid }) }

        // 墙上没有视频时通知 Activity
        if ((layout.classActivity.videoViewModel.wallData.value?.size ?: 0) <= 0) {
            (layout.classActivity as RoomBoxChatActivity).hideEmptyVideoWalls()
        }

        RoomBoxLog.ii("under the wall animation end")
    }

    override fun onAnimationStart(animation: Animator) {
        // 动画开始
        view.visibility = View.VISIBLE
        // Keeps the moving view drawn above its siblings while it slides.
        view.bringToFront()
        // 执行动画开始时的回调
        callbacks.filter { callback -> callback.calbackType == CalbackType.ANIM_START }.forEach { it.animTask?.invoke(view, layout.avControls.find { av -> av.uid == uid }) }
        // Pending position info for this uid is cleared at start. The uid leaves animatingUids
        // only at the end.
        layout.toWallInfos.remove(uid)
        layout.toWheelInfos.remove(uid)

        RoomBoxLog.ii("under the wall animation start")
    }

}
