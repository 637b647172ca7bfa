/*
 * Controls the live badge rbTvLive. In the test environment it is visible only when the value is
 * 1, and null or any other value hides it. Outside the test environment it is always hidden.
 */
package app.course.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.course.ui.activity.RoomBoxClassActivity

/**
 * 直播标识的显示控制
 * 仅在测试环境下、状态为1时显示
 */
class LiveTvVisibilityObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<Int?> {
    override fun onChanged(via: Int?) {
        if (RoomBoxConfigManager.isTestEnv()) {
            val visibility = if (via == 1) View.VISIBLE else View.GONE
            activity.binding.rbTvLive.visibility = visibility
            VdsAgent.onSetViewVisibility(activity.binding.rbTvLive, visibility)
        } else {
            activity.binding.rbTvLive.visibility = View.GONE
            VdsAgent.onSetViewVisibility(activity.binding.rbTvLive, View.GONE)
        }
    }
}
