/*
 * Ends a badge display by emptying and hiding the badge container and clearing
 * isFullScreenPending, which lets BadgeObserver accept the next badge.
 */
package app.course.listeners

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import app.badge.BadgeAnimHolder

/**
 * 徽章动画结束时移除徽章视图
 */
internal class BadgeDismissListener(
    private val activity: RoomBoxClassActivity,
    category: String,
    level: String,
) : BadgeAnimHolder.AnimEndCallback {
    override fun onEnd() {
        activity.binding.flBadge.removeAllViews()
        activity.binding.flBadge.visibility = View.GONE
        VdsAgent.onSetViewVisibility(activity.binding.flBadge, View.GONE)
        activity.isFullScreenPending = false
    }
}
