/*
 * Reacts to the class mode value by toggling two sets of controls together. Value 4 hides the
 * whiteboard options and the stage-forward button, shows the back frame, hides the top bar, locks
 * fullscreen and leaves the channels with a delay. Null or any other value reverses each of those,
 * re-joins the channels and schedules the top bar to hide again.
 */
package app.course.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.course.ui.activity.RoomBoxClassActivity

/**
 * 教室显示模式观察者
 * 根据是否当前放大模式，更新教室的显示样式
 */
class ClassModeObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        // Both if-chains test the same condition, so each update takes the matching branch in
        // both.
        if (t != null && t == 4) {
            activity.binding.rbLlWhiteboardOption.visibility = View.GONE
            VdsAgent.onSetViewVisibility(activity.binding.rbLlWhiteboardOption, View.GONE)
            activity.binding.rbIvCourseStageForward.visibility = View.GONE
        } else if (t == null || t != 4) {
            activity.binding.rbLlWhiteboardOption.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(activity.binding.rbLlWhiteboardOption, View.VISIBLE)
            activity.binding.rbIvCourseStageForward.visibility = View.VISIBLE
        }
        if (t == null || t != 4) {
            activity.binding.courseFlBack.visibility = View.GONE
            VdsAgent.onSetViewVisibility(activity.binding.courseFlBack, View.GONE)
            ImmersionBar.showStatusBar(activity.window)
            activity.binding.courseFlTop.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(activity.binding.courseFlTop, View.VISIBLE)
            // The top bar shown above stays only briefly: ClassActivityRunnable hides it again
            // after 5000 ms.
            activity.topHandler.postDelayed(ClassActivityRunnable(activity), 5000L)
            activity.fullscreenLocked = false
            activity.joinChannels()
        } else if (t == 4) {
            activity.binding.courseFlBack.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(activity.binding.courseFlBack, View.VISIBLE)
            activity.hideTopBar()
            activity.fullscreenLocked = true
            // Fullscreen is locked before the channels are left (the reverse of joinChannels above).
            activity.leaveChannelDelayed()
        }
    }
}
