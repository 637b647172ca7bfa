/*
 * Shows the star reward when true arrives, throttled by the activity's lastTime, adding the star
 * fragment to its container on first use and showing it again afterwards.
 */
package app.course.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.xdf.R

internal class StarRewardObserver<T : Any?>(private val activity: RoomBoxClassActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val isStar = t as Boolean
        if (isStar) {
            val currentTimeMillis = System.currentTimeMillis()
            // 两次星星动画至少间隔1500ms
            if (currentTimeMillis - activity.lastTime >= 1500) {
                activity.binding.courseFlStar.setVisibility(View.VISIBLE)
                VdsAgent.onSetViewVisibility(activity.binding.courseFlStar, View.VISIBLE)
                if (!activity.starFragment.isAdded()) {
                    activity.replaceFragment(R.id.course_fl_star, activity.starFragment)
                } else {
                    activity.showFragment(activity.starFragment)
                }
                // lastTime moves only when a star plays, so ignored emissions do not extend the
                // wait.
                activity.lastTime = currentTimeMillis
            }
        }
    }
}
