/*
 * For each IntelliSense item, posts a DeviceErrorToastRunnable to the activity's root view, unless
 * IntelliSense is already showing.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import app.client.ui.intelli.IntelliSenseItem
import com.briralin.teacher.ui.activity.DeviceErrorToastRunnable
import com.briralin.teacher.ui.activity.TeacherActivity

class BindingPostObserver(val activity: TeacherActivity) : Observer<IntelliSenseItem> {
    override fun onChanged(item: IntelliSenseItem) {
        if (!activity.intelliSenseShowing) {
            val binding = activity.mBinding
            // Posting queues the runnable on the view's message queue instead of running it inside
            // this callback.
            binding.getRoot().post(DeviceErrorToastRunnable(this, item))
        }
    }
}
