/*
 * Posts a DeviceErrorToastTask for each non-null tip item onto the PPT/MP4 container's queue, but
 * only while no tip is showing. A null item returns before anything is posted.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import app.client.ui.intelli.IntelliSenseItem
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.activity.DeviceErrorToastTask

/**
 * 未在显示智能提示时，投递到视图上
 * */
class InitViewModelObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<IntelliSenseItem?> {

    override fun onChanged(intelliSenseItem: IntelliSenseItem?) {
        if (!activity.intelliSenseShowing) {
            activity.mBinding.courseFlPptAndMp4.post(DeviceErrorToastTask(this, intelliSenseItem ?: return))
        }
    }
}
