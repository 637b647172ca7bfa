/*
 * Sets the visibility of the rbTvLive label from the box-live value and reports each change to the
 * VdsAgent tracking SDK alongside the real setVisibility call.
 */
package teacher.ui.callback

import android.view.View
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.teacher.ui.activity.TeacherActivity

class LiveVisibilityObserver(private val activity: TeacherActivity) : Observer<Int?> {
    override fun onChanged(boxIsLive: Int?) {
        val binding = activity.mBinding
        // Outside the test environment the label is always hidden, whatever the value.
        if (RoomBoxConfigManager.isTestEnv()) {
            // Only exactly 1 shows the label; null, 0 or any other number gives GONE.
            val visibility = if (boxIsLive == 1) View.VISIBLE else View.GONE
            binding.rbTvLive.setVisibility(visibility)
            VdsAgent.onSetViewVisibility(binding.rbTvLive, visibility)
        } else {
            binding.rbTvLive.setVisibility(View.GONE)
            VdsAgent.onSetViewVisibility(binding.rbTvLive, View.GONE)
        }
    }
}
