/*
 * Holds the class activity, parent view and main video view set by attach, and observes the
 * activity's whiteBoardSwitched live data. A change is skipped for a Lubo class or when it equals
 * the stored instant flag. Otherwise the controller stores the new flag and tells the listener the
 * mode changed. It then applies switchWhiteBoardAndBigVideo to the bound views and reports the
 * switch.
 */
package app.chat.media

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.helper.switchWhiteBoardAndBigVideo
import com.briralin.course.ui.video.RoomBoxVideoView

class WhiteBoardVideoController {
    var activity: RoomBoxClassActivity? = null
    var parentView: ViewGroup? = null
    var instant: Boolean = false
    var video: RoomBoxVideoView? = null

    fun attach(activity: RoomBoxClassActivity, parentView: ViewGroup, mainVideoView: RoomBoxVideoView, listener: SwitchListener?) {
        this.parentView = parentView
        this.video = mainVideoView
        this.activity = activity
        this.listener = listener

        if (activity == null) return
        activity.courseInfoViewModel.classInfo.layoutState.whiteBoardSwitched.observe(activity, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val controller = this@WhiteBoardVideoController
                // A null value counts as false, so null after true switches back.
                val value = t as Boolean?
                val flag = value == true
                if (RoomBoxConstants.isLuboClass()) return
                // Repeated values are dropped, so a sequence of true, true runs the listener calls
                // and the switch once.
                if (controller.instant == flag) return
                controller.instant = flag
                controller.listener?.onClassModeChanged(flag)
                val currentActivity = controller.activity
                val currentParent = controller.parentView
                val currentVideo = controller.video
                val function: Function3<RoomBoxClassActivity, ViewGroup, RoomBoxVideoView, Unit> =
                    switchWhiteBoardAndBigVideo(
                        controller.instant
                    )
                // the switch only runs once all views are bound
                if (currentActivity != null && currentParent != null && currentVideo != null) {
                    function.invoke(currentActivity, currentParent, currentVideo)
                }
                // Called after the mode callback, even when a view was missing and nothing was
                // switched.
                controller.listener?.onVideoSwitched(controller.instant)
            }

        })
    }

    /**
     * Read at each change, so setting it after attach also takes effect.
     */
    var listener: SwitchListener? = null

    interface SwitchListener {
        fun onVideoSwitched(part: Boolean)
        fun onClassModeChanged(part: Boolean)
    }
}
